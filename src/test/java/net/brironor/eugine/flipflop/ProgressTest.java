/*
 * Robolectric tests of saved progress: a level map written through CacheManager is loaded when the
 * splash screen is created, and with nothing saved the state starts with only level 1 active.
 */
package net.brironor.eugine.flipflop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import net.brironor.eugine.flipflop.game_logic.GameState;
import net.brironor.eugine.flipflop.game_logic.GameStateManager;
import net.brironor.eugine.flipflop.utils.CacheManager;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void savedProgressIsLoadedOnTheNextStart() {
        HashMap<Integer, GameState> saved = new HashMap<>();
        saved.put(1, new GameState(true));
        saved.put(2, new GameState(true));
        CacheManager.storeGameStateToLocalCache(mApp, saved);

        // Only create() runs, so the saved state must be loaded there.
        Robolectric.buildActivity(SplashActivityView.class).create();
        assertTrue(GameStateManager.getCurrentLevelState(mApp, 2).isActive);
        // Level 3 isn't in the saved map, so it reads as inactive.
        assertFalse(GameStateManager.getCurrentLevelState(mApp, 3).isActive);
    }

    @Test
    public void noSavedFileGivesAFreshStateWithOnlyLevelOneActive() {
        // Robolectric starts each test with an empty file system, so there is no saved file here.
        GameStateManager.loadGameState(mApp);
        assertTrue(GameStateManager.getCurrentLevelState(mApp, 1).isActive);
        assertFalse(GameStateManager.getCurrentLevelState(mApp, 2).isActive);
    }
}
