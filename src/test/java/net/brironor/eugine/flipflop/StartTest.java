/*
 * Robolectric tests of the way into the game: the splash screen loads the game state on create,
 * ignores back, and after its animation opens the main menu and finishes; the menu's play button
 * opens level selection after its press animation.
 */
package net.brironor.eugine.flipflop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import net.brironor.eugine.flipflop.game_logic.GameStateManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainMenuAfterItsAnimation() {
        ActivityController<SplashActivityView> splash = Robolectric.buildActivity(SplashActivityView.class).create();
        // The state is loaded already in create, before start or resume.
        assertTrue(GameStateManager.getCurrentLevelState(splash.get(), 1).isActive);

        // Back during the splash doesn't finish it.
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        splash.start().resume().visible();
        // 2.6 seconds cover the splash animation and the switch that follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainGameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Prints the short class name of the started menu to the test output.
        System.out.println("Splash done; main menu opened: " + next.getComponent().getShortClassName());
    }

    @Test
    public void playOpensLevelSelection() {
        MainGameActivity menu = Robolectric.buildActivity(MainGameActivity.class).setup().get();
        menu.findViewById(R.id.newGameButton).performClick();
        // 500 ms outlast the 100 ms press animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), next.getComponent().getClassName());
    }
}
