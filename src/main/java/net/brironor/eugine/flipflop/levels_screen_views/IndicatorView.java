/*
 * Draws a centered horizontal row of dot images, one of which can be shown filled to mark the
 * current choice. Every constructor builds two dots. initView and setNumberOfIndicators rebuild
 * the row from scratch, and setSelected swaps the images so that only the chosen dot is filled.
 */
package net.brironor.eugine.flipflop.levels_screen_views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.brironor.eugine.flipflop.R;
import net.brironor.eugine.flipflop.utils.GenUtils;

public class IndicatorView extends LinearLayout {
    private int numOfIndicators = 2;
    /**
     * Margin in dp, converted to pixels in initView.
     */
    private int mDefaultMarginSpace = 4/*dp*/;
    private ArrayList<ImageView> mIndicatorList = new ArrayList<>();

    public IndicatorView(Context context) {
        super(context);
        initView(numOfIndicators, mDefaultMarginSpace);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(numOfIndicators, mDefaultMarginSpace);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(numOfIndicators, mDefaultMarginSpace);
    }

    public void initView(int numOfIndicators, int marginSpaceDp) {
        this.numOfIndicators = numOfIndicators;
        setGravity(Gravity.CENTER);
        // Clearing both the child views and the list keeps them in step, so index i in the list is
        // the i-th child.
        removeAllViews();
        mIndicatorList.clear();
        int margin = GenUtils.dpTOpx(getContext(), marginSpaceDp);
        Point screenSize = GenUtils.getScreenSize(getContext());
        // Each dot is a square 2.8% of the shorter screen side, so a 1080x1920 screen gives
        // (int)(1080*0.028) = 30 px.
        int dimension = (int) (Math.min(screenSize.x,screenSize.y) * 0.028);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.height = dimension;
        params.width = dimension;

        for (int i = 0; i < numOfIndicators; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setImageResource(R.drawable.level_select_dot_empty);
            mIndicatorList.add(iv);
            // Only the last two dots get a right margin. With four dots, indices 2 and 3 get it
            // and 0 and 1 get none. A count of zero or less adds no dots.
            if (i < numOfIndicators - 2) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, 0, margin, 0);
            }
            // Each dot gets its own copy, so the margin set for it stays its own.
            addView(iv, new LayoutParams((MarginLayoutParams) params));
        }
    }

    public void setSelected(int indicatorNum) {
        // Out-of-range indexes are ignored, leaving the current images unchanged.
        if (indicatorNum < mIndicatorList.size() && indicatorNum >= 0) {
            for (int i = 0; i < mIndicatorList.size(); i++) {
                if (indicatorNum == i) {
                    mIndicatorList.get(i).setImageResource(R.drawable.level_select_dot_fill);
                } else {
                    mIndicatorList.get(i).setImageResource(R.drawable.level_select_dot_empty);
                }
            }
        }

    }

    public int getNumOfIndicators() {
        return numOfIndicators;
    }

    public void setNumberOfIndicators(int numberOfIndicators) {
        initView(numberOfIndicators, mDefaultMarginSpace);
    }
}
