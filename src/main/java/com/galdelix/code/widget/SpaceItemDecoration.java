/*
 * Gives each item of a RecyclerView grid a top gap and left and right insets. It requires a
 * GridLayoutManager. getItemOffsets reads the item's row, span index and span size from the layout
 * manager's SpanSizeLookup and then fills outRect. Each span's share of the gap is split between
 * the item's left and right sides. A row margin, when given, replaces any side inset that works
 * out to zero.
 */
package com.galdelix.code.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int itemSpace;
    /**
     * Stays 0 when the one-argument constructor is used, so zero side insets then stay zero.
     */
    private int rowMargin;

    public SpaceItemDecoration(int space) {
        this.itemSpace = space;
    }

    public SpaceItemDecoration(int space, int margin) {
        this.itemSpace = space;
        this.rowMargin = margin;
    }

    /**
     * @param outRect the {@link Rect} to receive the output.
     * @param view    the {@link View} for which to calculate the inset.
     * @param parent  the {@link RecyclerView} to which the decoration is being applied.
     * @param state   the current {@link RecyclerView.State RecyclerView.State}.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int position = parent.getChildLayoutPosition(view);
        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        final int spanCount = gridLayoutManager.getSpanCount();
        final GridLayoutManager.SpanSizeLookup sizeLookup = gridLayoutManager.getSpanSizeLookup();
        final int row = sizeLookup.getSpanGroupIndex(position, spanCount);
        final int index = sizeLookup.getSpanIndex(position, spanCount);
        final int spanSize = sizeLookup.getSpanSize(position);
        Log.d("-----", "getItemOffsets: " + row);
        Log.d("-----", "getItemOffsets: " + index);
        Log.d("-----", "getItemOffsets: " + spanSize);

        // Only rows after the first get a gap above them, so the first row sits flush with the top
        // edge.
        outRect.top = itemSpace;
        if (row == 0) {
            outRect.top = 0;
        }

        // An item spanning every column gets no side insets and returns early, keeping the top
        // value set above.
        if (spanSize == spanCount) {
            outRect.left = 0;
            outRect.right = 0;
            return;
        }
        // With itemSpace 30 and spanCount 3, dpPerSpan is 10. Index 0 gets left 0 and right 20,
        // index 1 gets 10 and 10, and index 2 gets 20 and 0. Every item's pair sums to 20 before
        // the zero substitution below.
        final float dpPerSpan = itemSpace * 1.0f / spanCount;
        outRect.left = (int) (index * dpPerSpan);
        // A zero left value occurs at span index 0, or whenever the int cast truncates the product
        // to 0. In that case rowMargin is used instead.
        outRect.left = outRect.left == 0 ? rowMargin : outRect.left;
        outRect.right = (int) (itemSpace - (index + 1) * dpPerSpan);
        outRect.right = outRect.right == 0 ? rowMargin : outRect.right;
        // RTL: mirror left and right insets
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int left = outRect.left;
            outRect.left = outRect.right;
            outRect.right = left;
        }
    }
}
