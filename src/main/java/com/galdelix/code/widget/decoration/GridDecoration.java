/*
 * Spaces the cells of a RecyclerView laid out by a GridLayoutManager. getItemOffsets reads each
 * child's row, column and span size from the SpanSizeLookup, then gives outer grid edges the full
 * spacing and inner edges half, so two neighbouring halves add up to one full gap.
 */
package com.galdelix.code.widget.decoration;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {

    /**
     * Full gap in pixels; 10 gives outer edges 10 and inner edges 5, while an odd 9 gives inner
     * edges 4, so inner gaps become 8.
     */
    private int itemSpace;

    /**
     * Picks which side of the first and last column gets the full gap; the constructor always sets
     * it true.
     */
    private final boolean isEn;

    public GridDecoration(int space) {
        this.itemSpace = space;

        //强制从左到右
        isEn = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemPosition = parent.getChildLayoutPosition(view);
        // The parent must use a GridLayoutManager, or this cast throws ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int spanCount = gridLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int row = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount);
        int index = spanSizeLookup.getSpanIndex(itemPosition, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(itemPosition);

        Log.e("-----", "row : " + row);
        Log.e("-----", "index : " + index);
        Log.e("-----", "spanSize : " + spanSize);

        //间距为半值
        int n = itemSpace / 2;
        //行列数量都是实际间距的一半，目的是为了正负抵消，所以需要抵消的边放大实际间距

        if (spanSize == 1) {
            //垂直方向的处理
            if (row == 0) {
                //上排列
                outRect.top = itemSpace;
                // With a single row this branch is taken, so the bottom stays at half spacing.
                outRect.bottom = n;
            } else if (row == spanSizeLookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount)) {
                //下排列
                outRect.top = n;
                // Only the row holding the adapter's last item reaches here and gets the full
                // bottom gap.
                outRect.bottom = itemSpace;
            } else {
                //中间行
                outRect.top = n;
                outRect.bottom = n;
            }

            //水平方向处理
            if (index == 0) {
                //左列
                if (isEn) {
                    //正向
                    outRect.left = itemSpace;
                    // With spanCount 1, index 0 lands here, so the right edge gets half spacing.
                    outRect.right = n;
                } else {
                    //反向
                    outRect.left = n;
                    outRect.right = itemSpace;
                }
            } else if (index == spanCount - 1) {
                //右列
                if (isEn) {
                    //正向
                    outRect.left = n;
                    outRect.right = itemSpace;
                } else {
                    //反向
                    outRect.left = itemSpace;
                    outRect.right = n;
                }
            } else {
                //中间列
                outRect.left = n;
                outRect.right = n;
            }
        } else {
            // For items spanning several columns, only left, right and bottom are reset to zero
            // here.
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }

        Log.e("-----", "outRect : " + outRect.toShortString());
    }
}
