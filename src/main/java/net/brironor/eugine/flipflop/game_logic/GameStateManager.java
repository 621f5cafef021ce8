package net.brironor.eugine.flipflop.game_logic;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

import net.brironor.eugine.flipflop.utils.CacheManager;

public class GameStateManager implements Serializable {

    /**
     * Level number to state. Null until loadGameState runs, and the accessors below use it without
     * a null check, so loading must happen first.
     */
    private static HashMap<Integer, GameState> mGameState = null;

    public static synchronized void loadGameState(Context context) {
        mGameState = CacheManager.loadGameStateFromLocalCache(context);
        // No cached state was returned. Start fresh with only level 1 unlocked and persist that at
        // once.
        if (mGameState == null) {
            mGameState = new HashMap<>();
            mGameState.put(1, new GameState(true));  // first level starts active
            saveGameState(context);
        }
    }

    public static void saveGameState(final Context context) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Holds the class lock, as the methods that change the map do, so the map is not
                // changed while it is written and two saves never write the file at once.
                synchronized (GameStateManager.class) {
                    CacheManager.storeGameStateToLocalCache(context, mGameState);
                }
            }
        };
        // Writes on a new thread so the caller is not blocked by storage I/O. Each call starts its
        // own thread.
        new Thread(runnable).start();
    }

    /**
     * An unknown level is recorded as locked, so a plain read can also grow the map.
     */
    public static synchronized GameState getCurrentLevelState(Context context, int levelNum) {
        GameState gs = mGameState.get(levelNum);
        if (gs == null) {
            gs = new GameState(false);
            mGameState.put(levelNum, gs);
        }
        return gs;
    }

    /**
     * Changes memory only. Call saveGameState to persist it.
     */
    public static synchronized void setCurrentLevelActive(Context context, int levelNum) {
        GameState gs = mGameState.get(levelNum);
        if (gs == null) {
            gs = new GameState(true);
            mGameState.put(levelNum, gs);
        } else {
            gs.isActive = true;
        }
    }
}
