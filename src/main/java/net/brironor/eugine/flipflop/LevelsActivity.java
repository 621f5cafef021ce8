/*
 * Level selection: it splits the levels into pages of at most 18, shows them in a ViewPager and
 * keeps a row of indicator dots in step with the selected page. The pages are rebuilt on each
 * resume, and openLevel starts BoardGameActivity with just the level number.
 */
package net.brironor.eugine.flipflop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

import net.brironor.eugine.flipflop.game_logic.LevelDef;
import net.brironor.eugine.flipflop.game_logic.Levels;
import net.brironor.eugine.flipflop.levels_screen_views.IndicatorView;
import net.brironor.eugine.flipflop.levels_screen_views.LevelsFragmentAdapter;
import net.brironor.eugine.flipflop.levels_screen_views.LevelsHelperObj;
import net.brironor.eugine.flipflop.utils.GenUtils;

/**
 * Level selection: pages of levels with a dot per page.
 */
public class LevelsActivity extends FragmentActivity {

	/**
	 * With 20 levels this gives a page of 18 and a page of 2.
	 */
	private static final int LEVELS_PER_PAGE = 18;

	private ViewPager mPager;
	private IndicatorView mIndicator;
	private LevelsFragmentAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levels_activity_layout);
		mPager = findViewById(R.id.levelsPager);
		mIndicator = findViewById(R.id.pagerIndicator);
		mAdapter = new LevelsFragmentAdapter(getSupportFragmentManager(), mPager);
		mPager.setAdapter(mAdapter);
		mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mIndicator.setSelected(position);
			}
		});
		findViewById(R.id.levelBackBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		GenUtils.hideSystemUI(getWindow());
		// Runs on every return, so a level won meanwhile is drawn unlocked.
		setContent();
	}

	private void setContent() {
		ArrayList<LevelsHelperObj> pages = new ArrayList<>();
		for (int levelNum = 1; levelNum <= Levels.getOverallNumberOfLevelsExists(); levelNum++) {
			// A new page starts at levels 1, 19, 37 and so on; every level goes onto the latest
			// page.
			if ((levelNum - 1) % LEVELS_PER_PAGE == 0) {
				pages.add(new LevelsHelperObj());
			}
			pages.get(pages.size() - 1).getList().add(Levels.getLevel(levelNum));
		}
		mAdapter.setContent(pages);
		mIndicator.setNumberOfIndicators(pages.size());
		// Reselects the dot of the page the pager already shows, since the dots were just
		// recounted.
		mIndicator.setSelected(mPager.getCurrentItem());
	}

	public void openLevel(LevelDef levelDef) {
		Intent intent = new Intent(this, BoardGameActivity.class);
		// BoardGameActivity rebuilds the LevelDef from this number.
		intent.putExtra(BoardGameActivity.EXTRA_LEVEL_NUM, levelDef.getLevelNum());
		startActivity(intent);
	}
}
