/*
 * Serializable per-level record holding only whether that level is active.
 */
package net.brironor.eugine.flipflop.game_logic;

import java.io.Serializable;

public class GameState implements Serializable {
    public boolean isActive = false;

    public GameState(boolean isActive) {
        this.isActive = isActive;
    }
}
