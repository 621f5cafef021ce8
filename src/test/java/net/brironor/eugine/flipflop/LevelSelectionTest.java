/*
 * Robolectric tests of LevelsActivity. Each test builds the activity through setup and idles the
 * main looper; helpers then reach a level item by its index in the grid of the page the pager
 * shows and name its background by the resource it came from. The tests cover page and dot counts,
 * locked and unlocked taps, the refresh on return, and the back button.
 */
package net.brironor.eugine.flipflop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import net.brironor.eugine.flipflop.game_logic.GameStateManager;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {

    private ActivityController<LevelsActivity> mController;
    private LevelsActivity mActivity;

    @Before
    public void openLevels() {
        GameStateManager.loadGameState(RuntimeEnvironment.getApplication());
        mController = Robolectric.buildActivity(LevelsActivity.class).setup();
        mActivity = mController.get();
        // Runs work posted during setup so the pages and their grids are in place before the
        // helpers look for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int levelImage(int index) {
        ImageView background = levelItem(index).findViewById(R.id.levelItem_Bg);
        return shadowOf(background.getDrawable()).getCreatedFromResId();
    }

    private View levelItem(int index) {
        ViewPager pager = mActivity.findViewById(R.id.levelsPager);
        RecyclerView grid = pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.recyclerView);
        return grid.getChildAt(index);
    }

    @Test
    public void twentyLevelsGiveTwoPagesAndTwoDots() {
        ViewPager pager = mActivity.findViewById(R.id.levelsPager);
        LinearLayout dots = mActivity.findViewById(R.id.pagerIndicator);
        // 20 levels at 18 per page make 2 pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        // The first dot is filled because page 0 is selected.
        assertEquals(R.drawable.level_select_dot_fill,
                shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void lockedLevelIgnoresTapsAndUnlockedOneOpensItsBoard() {
        // In a fresh state level 1 shows the active card and level 2 the inactive one.
        assertEquals(R.drawable.level_select_card_empty, levelImage(0));
        assertEquals(R.drawable.level_select_card_empty_not_active, levelImage(1));

        levelItem(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second after the tap on locked level 2, no activity has started.
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        levelItem(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent board = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(BoardGameActivity.class.getName(), board.getComponent().getClassName());
        // The tap on level 1 passes its number in the extra.
        assertEquals(1, board.getIntExtra(BoardGameActivity.EXTRA_LEVEL_NUM, 0));
    }

    @Test
    public void aLevelWonMeanwhileShowsUnlockedOnReturn() {
        // Level 2 is unlocked while the screen is up; cycling the activity reruns onResume, which
        // rebuilds the pages.
        GameStateManager.setCurrentLevelActive(mActivity, 2);
        mController.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.level_select_card_empty, levelImage(1));
    }

    @Test
    public void backButtonLeaves() {
        mActivity.findViewById(R.id.levelBackBtn).performClick();
        assertTrue(mActivity.isFinishing());
    }
}
