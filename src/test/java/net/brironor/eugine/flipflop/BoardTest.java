package net.brironor.eugine.flipflop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.brironor.eugine.flipflop.flip_card_board.FlipCardView;
import net.brironor.eugine.flipflop.game_logic.GameStateManager;
import net.brironor.eugine.flipflop.resources.ResourceManager;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    private BoardGameActivity mBoard;

    @Before
    public void loadApp() {
        ResourceManager.initResources(RuntimeEnvironment.getApplication());
        GameStateManager.loadGameState(RuntimeEnvironment.getApplication());
    }

    private void openLevel(int levelNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardGameActivity.class)
                .putExtra(BoardGameActivity.EXTRA_LEVEL_NUM, levelNum);
        mBoard = Robolectric.buildActivity(BoardGameActivity.class, intent).setup().get();
    }

    private static void collectCards(View view, List<FlipCardView> cards) {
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

    private static void tap(View card) {
        card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static boolean isOpen(View card) {
        return card.getRotationX() == 180f;
    }

    @Test
    public void matchingCardsStayOpenAndDifferentOnesFlipBack() throws Exception {
        openLevel(2);
        List<FlipCardView> cards = cardsBySet();
        assertEquals(6, cards.size());

        tap(cards.get(0));
        tap(cards.get(2));
        assertEquals(false, isOpen(cards.get(0)));
        assertEquals(false, isOpen(cards.get(2)));

        tap(cards.get(0));
        tap(cards.get(1));
        assertEquals(true, isOpen(cards.get(0)));
        assertEquals(true, isOpen(cards.get(1)));
    }
}
