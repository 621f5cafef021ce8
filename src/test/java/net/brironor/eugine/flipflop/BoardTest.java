/*
 * Robolectric tests that play BoardGameActivity through its views. Each test opens a level by
 * intent, finds the cards by walking the view tree and sorts them by their private id so the two
 * cards of a set sit side by side, then taps cards and presses buttons while moving the main
 * looper's clock forward. Because taps and presses advance that clock, they also advance the
 * countdown. The tests cover matching, winning with and without a next level, running out of time,
 * pause, resume, replay and exit, and the ad banner in a popup.
 */
package net.brironor.eugine.flipflop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.brironor.eugine.flipflop.flip_card_board.FlipCardView;
import net.brironor.eugine.flipflop.game_logic.GameState;
import net.brironor.eugine.flipflop.game_logic.GameStateManager;
import net.brironor.eugine.flipflop.resources.ResourceManager;
import net.brironor.eugine.flipflop.utils.CacheManager;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    private BoardGameActivity mBoard;

    /**
     * Runs before each test so resources and a game state exist before any activity is built.
     */
    @Before
    public void loadApp() {
        ResourceManager.initResources(RuntimeEnvironment.getApplication());
        GameStateManager.loadGameState(RuntimeEnvironment.getApplication());
    }

    private void openLevel(int levelNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardGameActivity.class)
                .putExtra(BoardGameActivity.EXTRA_LEVEL_NUM, levelNum);
        // setup() takes the activity through create, start and resume.
        mBoard = Robolectric.buildActivity(BoardGameActivity.class, intent).setup().get();
    }

    private static void collectCards(View view, List<FlipCardView> cards) {
        // A card's own children are not searched; any other ViewGroup is walked depth first.
        if (view instanceof FlipCardView) {
            cards.add((FlipCardView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCards(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }

    /** The board's cards, sorted so that cards 2k and 2k + 1 are the two of set k. */
    private List<FlipCardView> cardsBySet() throws Exception {
        List<FlipCardView> cards = new ArrayList<>();
        collectCards(mBoard.findViewById(R.id.boardGameContainer), cards);
        Field id = FlipCardView.class.getDeclaredField("mCardUniqueId");
        // The field is private, so reflection must be opened up before reading it.
        id.setAccessible(true);
        cards.sort((a, b) -> {
            try {
                return id.getInt(a) - id.getInt(b);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return cards;
    }

    /** Taps a card and waits until its flips and the board's check are done. */
    private static void tap(View card) {
        card.performClick();
        // Each tap also moves the countdown on by 1.5 s, e.g. the 24 taps that win level 19 use 36
        // of its 110 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** Presses a button and waits for its press animation. */
    private static void press(View button) {
        button.performClick();
        // 300 ms outlasts the 100 ms press animation, so the button's action has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean isOpen(View card) {
        // A card mid-flip reads as closed.
        return card.getRotationX() == 180f;
    }

    private void winLevel(int levelNum) throws Exception {
        openLevel(levelNum);
        // In set order every pair matches at once: cards 0 and 1, then 2 and 3, and so on.
        for (FlipCardView card : cardsBySet()) {
            tap(card);
        }
    }

    private static int imageOf(Dialog popup, int viewId) {
        // Robolectric's shadow tells which resource the drawable was made from.
        return shadowOf(((ImageView) popup.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    private String timeLeft() {
        return ((TextView) mBoard.findViewById(R.id.counterTimer)).getText().toString();
    }

    @Test
    public void matchingCardsStayOpenAndDifferentOnesFlipBack() throws Exception {
        openLevel(2);
        List<FlipCardView> cards = cardsBySet();
        // Level 2 is 2 by 3.
        assertEquals(6, cards.size());

        tap(cards.get(0));
        // Cards 0 and 2 belong to different sets, so both flip back.
        tap(cards.get(2));
        assertFalse(isOpen(cards.get(0)));
        assertFalse(isOpen(cards.get(2)));

        tap(cards.get(0));
        // Card 0 with its partner, card 1, stays open.
        tap(cards.get(1));
        assertTrue(isOpen(cards.get(0)));
        assertTrue(isOpen(cards.get(1)));
    }

    @Test
    public void winningUnlocksAndSavesTheNextLevelAndNextOpensIt() throws Exception {
        // Level 19 is the second last, so its win popup still offers a next level.
        winLevel(19);

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(R.drawable.popup_you_won_title, imageOf(popup, R.id.popupTitleLay));
        assertEquals(R.drawable.popup_next_game, imageOf(popup, R.id.leftButton));
        // Level 20 is already active in memory right after the win.
        assertTrue(GameStateManager.getCurrentLevelState(mBoard, 20).isActive);

        HashMap<Integer, GameState> saved = null;
        // Polls the saved file up to 50 times at 100 ms, 5 s in all, so the check doesn't depend
        // on when the write lands.
        for (int i = 0; i < 50 && (saved == null || saved.get(20) == null); i++) {
            Thread.sleep(100);
            saved = CacheManager.loadGameStateFromLocalCache(mBoard);
        }
        assertTrue(saved.get(20).isActive);

        // The left button is next game here; level 20 is 4 by 6 with 100 seconds, hence 24 cards
        // and 1:40.
        press(popup.findViewById(R.id.leftButton));
        assertFalse(popup.isShowing());
        assertEquals(24, cardsBySet().size());
        assertEquals("1:40", timeLeft());
    }

    @Test
    public void winningTheLastLevelOffersNoNext() throws Exception {
        winLevel(20);

        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.popup_you_won_title, imageOf(popup, R.id.popupTitleLay));
        // No next button after level 20, the last.
        assertEquals(View.GONE, popup.findViewById(R.id.leftButton).getVisibility());
    }

    @Test
    public void runningOutOfTimeShowsTryAgainWithoutResume() {
        openLevel(1);
        // Level 1 allows 30 seconds; after 29 ticks the clock shows 0:01 and no popup exists yet.
        idleSeconds(29);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The 30th tick shows 0:00 and opens the lose popup.
        idleSeconds(1);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("0:00", timeLeft());
        assertEquals(R.drawable.popup_try_again_title, imageOf(popup, R.id.popupTitleLay));
        // The left button, which resumes in the pause popup, is hidden here.
        assertEquals(View.GONE, popup.findViewById(R.id.leftButton).getVisibility());
    }

    @Test
    public void pauseStopsTheClockUntilResumeAndReplayAndMenuWork() throws Exception {
        openLevel(1);
        // Five ticks leave 0:25; the pause then removes the pending tick.
        idleSeconds(5);
        press(mBoard.findViewById(R.id.pauseButton));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.popup_pause_title, imageOf(popup, R.id.popupTitleLay));
        idleSeconds(10);
        assertEquals("0:25", timeLeft());

        press(popup.findViewById(R.id.leftButton));
        assertFalse(popup.isShowing());
        assertEquals("0:25", timeLeft());
        // The first tick after resume comes one second later.
        idleSeconds(1);
        assertEquals("0:24", timeLeft());

        FlipCardView oldCard = cardsBySet().get(0);
        tap(oldCard);
        press(mBoard.findViewById(R.id.pauseButton));
        // The center button replays: a new board with closed cards and the clock back at 0:30.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.centerButton));
        assertEquals("0:30", timeLeft());
        assertNotSame(oldCard, cardsBySet().get(0));
        assertFalse(isOpen(cardsBySet().get(0)));

        press(mBoard.findViewById(R.id.pauseButton));
        // The right button exits, finishing the activity.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.rightButton));
        assertTrue(mBoard.isFinishing());
    }

    @Test
    public void popupAddsABannerSizedToTheRoomBelowIt() {
        openLevel(1);
        press(mBoard.findViewById(R.id.pauseButton));

        ViewGroup popupLayout = ShadowDialog.getLatestDialog().findViewById(R.id.mainPopupLay);
        View last = popupLayout.getChildAt(popupLayout.getChildCount() - 1);
        assertTrue(last instanceof AdView);
        // 480 dp high: the room under an 800 * 0.85 / 1.87 = 363 dp popup is (480 - 363) * 0.7 = 81 dp.
        assertEquals(AdSize.BANNER, ((AdView) last).getAdSize());
    }
}
