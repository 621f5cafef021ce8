/*
 * Holds the list of levels for one pager page; setList replaces the list object rather than
 * copying it.
 */
package net.brironor.eugine.flipflop.levels_screen_views;

import java.util.ArrayList;

import net.brironor.eugine.flipflop.game_logic.LevelDef;

public class LevelsHelperObj {
    private ArrayList<LevelDef> mList = new ArrayList<>();

    public LevelsHelperObj() {

    }

    public ArrayList<LevelDef> getList() {
        return mList;
    }

    public void setList(ArrayList<LevelDef> list) {
        this.mList = list;
    }

}
