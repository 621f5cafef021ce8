/*
 * RecyclerView subclass that adds no behaviour; its three constructors match RecyclerView's so it
 * can be built in code or inflated from XML, with or without a default style.
 */
package net.brironor.eugine.flipflop.levels_screen_views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView that levels_page_item_layout inflates.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
