package net.brironor.eugine.flipflop.game_logic;

import java.util.ArrayList;

public class LevelDef {
    private int mLevelNum;
    private int mGridHeigt;
    private int mGridWidth;
    private int mNumOfCardsForWin;
    private int mTimeRestrain = 1;
    private int mGrapchicsPackId;
    /**
     * Separate from GameState.isActive, which is the flag the level grid reads.
     */
    private boolean mIsLevelActive = false;
    private ArrayList<Integer> mLevelDefinition;

    /**
     * The rows and cols arguments become the grid height and width. levelDefinition must not be
     * null.
     */
    public LevelDef(int levelNum, int rows, int cols, int winNum, int grapchicsPackId,int timeConstraint, int[] levelDefinition) {
        mLevelNum = levelNum;
        mGridHeigt = rows;
        mGridWidth = cols;
        mNumOfCardsForWin = winNum;
        mTimeRestrain = timeConstraint;
        mGrapchicsPackId = grapchicsPackId;
        mLevelDefinition = new ArrayList<>();
        // Keeps the indexes of positive entries, not their values. For example, {0, 2, 0, 1} gives
        // [1, 3].
        for (int i = 0; i < levelDefinition.length; i++) {
            if (levelDefinition[i] > 0)
                mLevelDefinition.add(i);
        }
    }

    public ArrayList<Integer> getLevelDefenition() {
        return mLevelDefinition;
    }

    public int getGridRowsNum() {
        return mGridHeigt;
    }

    public int getGridColumnsNum() {
        return mGridWidth;
    }

    public int getLevelNum() {
        return mLevelNum;
    }

    public int getGrapchicsPackId() {
        return mGrapchicsPackId;
    }

    public int getNumOfCardsForWin() {
        return mNumOfCardsForWin;
    }

    public int getTimeRestrain() {
        return mTimeRestrain;
    }

    public boolean isLevelActive() {
        return mIsLevelActive;
    }

    public void setLevelActive(boolean active) {
        this.mIsLevelActive = active;
    }
}
