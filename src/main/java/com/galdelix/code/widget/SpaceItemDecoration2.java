/*
 * Gives items of a GridLayoutManager grid fixed insets. It is shaped for two columns. A
 * single-span item in span 0 or 1 gets a full gap on its outer side and half a gap on its inner
 * side, plus a bottom gap. Any wider item gets no side or bottom inset. The isEn flag decides
 * which side counts as outer. The top inset is set to zero at the end for every item.
 */
package com.galdelix.code.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * When true, span 0's full gap is on the left. When false, the sides are mirrored. The
     * constructor always sets it to true.
     */
    private boolean isEn;
    private int itemSpace;


    public SpaceItemDecoration2(int itemSpace) {
        this.itemSpace = itemSpace;
        this.isEn = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int position = parent.getChildLayoutPosition(view);
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        final int spanCount = gridLayoutManager.getSpanCount();
        final GridLayoutManager.SpanSizeLookup sizeLookup = gridLayoutManager.getSpanSizeLookup();

        final int row = sizeLookup.getSpanGroupIndex(position, spanCount);
        final int spanIndex = sizeLookup.getSpanIndex(position, spanCount);
        final int spanSize = sizeLookup.getSpanSize(position);
        Log.e("-----", "row : " + row);
        Log.e("-----", "index : " + spanIndex);
        Log.e("-----", "spanSize : " + spanSize);

        // Only items occupying one span get gaps. Single-span items at span index 2 or higher keep
        // whatever left and right values outRect already held.
        if (spanSize == 1) {
            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.top = itemSpace;
            } else {
                outRect.top = 0;
            }

            // With itemSpace 20, span 0 gets left 20 and right 10, and span 1 gets left 10 and
            // right 20. The outer edges are 20 and the middle gap adds up to 10 + 10 = 20.
            if (spanIndex == 0) {
                if (isEn){
                    outRect.left = itemSpace;
                    outRect.right = itemSpace / 2;
                }else {
                    outRect.left = itemSpace / 2;
                    outRect.right = itemSpace;
                }
            }else if (spanIndex == 1) {
                if (isEn) {
                    outRect.left = itemSpace / 2;
                    outRect.right = itemSpace;
                } else {
                    outRect.left = itemSpace;
                    outRect.right = itemSpace / 2;
                }
            }

            outRect.bottom = itemSpace;

        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }

        // Whichever branch ran, the top inset ends as zero.
        outRect.top = 0;

        Log.e("-----", "outRect : " + outRect.toShortString());

    }

}
