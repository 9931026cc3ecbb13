/*
 * Item decoration that spaces grid cells evenly between columns and adds a fixed top gap to every
 * row after the first. It reads the span count from the grid layout manager on each call, so the
 * split follows span changes.
 */
package com.dramero.driver.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The adapter position, not the child index, drives the column maths, so offsets stay tied
        // to the item's place in the data.
        int position = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // The inner gap is split so each cell gives away spacing*(spanCount-1)/spanCount in total;
        // with 3 spans and spacing 30, columns get left/right of 0/20, 10/10 and 20/0, so each gap
        // between neighbours sums to 30.
        outRect.left = position % spanCount * spacing / spanCount;
        outRect.right = spacing - (position % spanCount + 1) * spacing / spanCount;
        // Only items whose position is at least spanCount are past the first row, so the first row
        // gets no top offset.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }

}
