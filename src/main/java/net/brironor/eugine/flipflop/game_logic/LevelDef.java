/*
 * Holds one level's grid dimensions, win count, graphics pack id, time limit and the indexes of
 * its used cells. The constructor sets every field except the active flag, which only
 * setLevelActive changes afterwards.
 */
package net.brironor.eugine.flipflop.game_logic;

import java.util.ArrayList;

public class LevelDef {
    private int mLevelNum;
    private int mGridHeight;
    private int mGridWidth;
    private int mNumOfCardsForWin;
    /**
     * The initial 1 is always replaced by the constructor's timeConstraint.
     */
    private int mTimeRestrain = 1;
    private int mGraphicsPackId;
    private boolean mIsLevelActive = false;
    private ArrayList<Integer> mLevelDefinition;

    public LevelDef(int levelNum, int rows, int cols, int winNum, int graphicsPackId,int timeConstraint, int[] levelDefinition) {
        mLevelNum = levelNum;
        mGridHeight = rows;
        mGridWidth = cols;
        mNumOfCardsForWin = winNum;
        mTimeRestrain = timeConstraint;
        mGraphicsPackId = graphicsPackId;
        mLevelDefinition = new ArrayList<>();
        // Keeps the index of each positive entry, not the entry itself: for {0, 2, 0, 1} the list
        // becomes [1, 3]. Zero and negative entries are dropped, and a null array throws.
        for (int i = 0; i < levelDefinition.length; i++) {
            if (levelDefinition[i] > 0)
                mLevelDefinition.add(i);
        }
    }

    public ArrayList<Integer> getLevelDefinition() {
        return mLevelDefinition;
    }

    public int getGridRowsNum() {
        return mGridHeight;
    }

    public int getGridColumnsNum() {
        return mGridWidth;
    }

    public int getLevelNum() {
        return mLevelNum;
    }

    public int getGraphicsPackId() {
        return mGraphicsPackId;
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
