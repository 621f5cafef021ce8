/*
 * Pager adapter that turns each LevelsHelperObj into one LevelPageFragment showing that object's
 * levels. setContent replaces the list and notifies the pager. Because getItemPosition always
 * returns POSITION_NONE, every existing page is dropped and rebuilt after each change.
 */
package net.brironor.eugine.flipflop.levels_screen_views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

public class LevelsFragmentAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFragmentManager;
    private ViewPager mViewPager;
    private ArrayList<LevelsHelperObj> mLevelsList = new ArrayList<>();

    public LevelsFragmentAdapter(FragmentManager fm, ViewPager viewpager) {
        super(fm);
        mFragmentManager = fm;
        mViewPager = viewpager;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made for each call and is given its page's list before it is attached.
        LevelPageFragment levelPageFragment = new LevelPageFragment();
        levelPageFragment.setLevelsPerPage(mLevelsList.get(position).getList());
        return levelPageFragment;
    }

    @Override
    public int getCount() {
        return mLevelsList.size();
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setContent(ArrayList<LevelsHelperObj> list) {
        this.mLevelsList.clear();
        mLevelsList.addAll(list);
        notifyDataSetChanged();
    }
}
