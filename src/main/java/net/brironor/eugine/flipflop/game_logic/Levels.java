package net.brironor.eugine.flipflop.game_logic;

import java.util.Arrays;

import net.brironor.eugine.flipflop.resources.ResourceManager;

/**
 * The game's levels, numbered from 1. Every cell of a level's grid holds a card, and each set is
 * two cards.
 */
public class Levels {

    private static final int CARDS_PER_SET = 2;

    /**
     * Rows, columns and time limit in seconds of each level, in order.
     */
    private static final int[][] LEVELS = {
            {2, 2, 30}, {2, 3, 40}, {2, 3, 35}, {2, 4, 50}, {2, 4, 45},
            {3, 4, 70}, {3, 4, 65}, {3, 4, 60}, {4, 4, 90}, {4, 4, 85},
            {4, 4, 80}, {4, 5, 110}, {4, 5, 105}, {4, 5, 100}, {4, 5, 95},
            {4, 6, 140}, {4, 6, 130}, {4, 6, 120}, {4, 6, 110}, {4, 6, 100}
    };

    public static int getOverallNumberOfLevelsExists() {
        return LEVELS.length;
    }

    public static LevelDef getLevel(int levelNum) {
        int[] level = LEVELS[levelNum - 1];
        int[] cells = new int[level[0] * level[1]];
        Arrays.fill(cells, 1);
        return new LevelDef(levelNum, level[0], level[1], CARDS_PER_SET, ResourceManager.SMILES_PACK, level[2], cells);
    }
}
