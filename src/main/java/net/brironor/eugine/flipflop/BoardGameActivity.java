package net.brironor.eugine.flipflop;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import net.brironor.eugine.flipflop.flip_card_board.FlipCardBoardView;
import net.brironor.eugine.flipflop.game_logic.LevelDef;
import net.brironor.eugine.flipflop.game_logic.Levels;
import net.brironor.eugine.flipflop.utils.GenUtils;

/**
 * The game board of one level.
 */
public class BoardGameActivity extends Activity implements FlipCardBoardView.IOnGameStatusChangeListener {

	public static final String EXTRA_LEVEL_NUM = "levelNum";

	private ViewGroup mBoardContainer;
	private LevelDef mLevelDef;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.board_activity_game_layout);
		mBoardContainer = (ViewGroup) findViewById(R.id.boardGameContainer);
		startLevel(getIntent().getIntExtra(EXTRA_LEVEL_NUM, 1));
	}

	@Override
	protected void onResume() {
		super.onResume();
		GenUtils.hideSystemUI(getWindow());
	}

	private void startLevel(int levelNum) {
		mLevelDef = Levels.getLevel(levelNum);
		mBoardContainer.removeAllViews();
		mBoardContainer.addView(new FlipCardBoardView(this, mLevelDef, this));
	}

	@Override
	public void onFoundMatch(int foundUnits, int totalUnits) {
		GameApplication.getSoundManager(this).playSound(R.raw.match_sound);
	}

	@Override
	public void onNotFoundMatch(int foundUnits, int totalUnits) {
	}

	@Override
	public void onAllCardsOpened() {
	}

	@Override
	public void onBoardViewInitiated() {
	}
}
