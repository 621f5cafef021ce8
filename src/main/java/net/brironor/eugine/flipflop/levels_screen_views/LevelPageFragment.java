/*
 * Shows one page of the level selection screen as a fragment holding its assigned levels in a
 * six-column grid. The pager adapter calls setLevelsPerPage before the view exists. onCreateView
 * then builds the grid and its adapter, and onViewCreated hands that adapter a copy of the stored
 * list. A click on an active level goes through the adapter's listener to
 * LevelsActivity.openLevel.
 */
package net.brironor.eugine.flipflop.levels_screen_views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.brironor.eugine.flipflop.LevelsActivity;
import net.brironor.eugine.flipflop.R;
import net.brironor.eugine.flipflop.game_logic.LevelDef;
import net.brironor.eugine.flipflop.utils.GenUtils;

public class LevelPageFragment extends Fragment {
    public static final  String TAG = LevelPageFragment.class.getSimpleName();
    private View mRootView;
    private CustomRecyclerView mRecyclerView;
    private GridLayoutManager mLayoutManager;
    private LevelsRecyclerAdapter mAdapter;
    /**
     * Stays empty until setLevelsPerPage replaces it with the caller's own list object.
     */
    private ArrayList<LevelDef> mList = new ArrayList<>();
    private GenUtils.StaticHandler mRefreshViewHandler = new GenUtils.StaticHandler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.levels_page_item_layout, container, false);
        initFragment();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets a copy, separate from mList. The adapter already exists here because
        // onCreateView has run initFragment.
        mAdapter.setData(new ArrayList<>(mList));
    }

    /**
     * Needs mRootView, so it must run after the inflate in onCreateView.
     */
    public void initFragment() {
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);

        mRecyclerView.setHasFixedSize(true);

        // grid with 6 columns
        mLayoutManager = new GridLayoutManager(getContext(), 6);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setVerticalFadingEdgeEnabled(false);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setHorizontalFadingEdgeEnabled(false);
        mRecyclerView.setHorizontalScrollBarEnabled(false);

        mAdapter = new LevelsRecyclerAdapter(getContext());
        mAdapter.setLevelClickListener(levelDef -> {
            ((LevelsActivity) getActivity()).openLevel(levelDef);
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    public void setLevelsPerPage(ArrayList<LevelDef> list) {
        this.mList = list;
    }

    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops any queued messages and callbacks so none run after the fragment leaves its
        // activity.
        if (mRefreshViewHandler != null) {
            mRefreshViewHandler.removeCallbacksAndMessages(null);
        }
    }
}
