/*
 * Item decoration for grid spacing, with two modes: includeEdge puts spacing on the outer edges as
 * well as between cells, otherwise only between them. An optional header at position 0 is skipped
 * and the rest are counted from just after it. The span count is taken from a grid layout manager
 * when one is attached.
 */
package com.dramero.driver.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private boolean hasHeader;
    private int spanCount;
    private int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // The header gets no offsets because outRect is left untouched on return; later items are
        // shifted down by one so the item after the header counts as column 0, row 0.
        if (hasHeader) {
            if (position == 0) {
                return;
            } else {
                position--;
            }
        }
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // The column comes from position modulo span count, which assumes every item takes one
        // span.
        final int spanIndex = position % spanCount;
        if (includeEdge) {
            // Edge mode gives each cell spacing*(spanCount+1)/spanCount in total; with 3 spans and
            // spacing 30, columns get left/right of 30/10, 20/20 and 10/30, so the outer edges and
            // each inner gap are all 30.
            outRect.left = spacing - spanIndex * spacing / spanCount;
            outRect.right = (spanIndex + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }

            // Every item gets a bottom gap, and the first row also gets a top gap, so spacing is
            // applied above the first row and below every row.
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides get nothing; with 3 spans and spacing 30, columns get
            // 0/20, 10/10 and 20/0, giving a 30 gap between neighbours.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
