package com.galdelix.code.widget.decoration;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list. The first and last items get the full hSpace on their outer edge
 * and n on the inner one.
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private int vSpace;
    private int hSpace;

    private final boolean isEn;

    public HorizontalDecoration(int space) {
        this(space, space);
    }

    public HorizontalDecoration(int vSpace, int hSpace) {
        this.vSpace = vSpace;
        this.hSpace = hSpace;

        //强制从左到右
        isEn = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);

        // nc is decremented inside the comparison, so it is tested against the last position. A
        // single item matches position 0 first and is also the last, so both edges are outer.
        int nc = parent.getAdapter().getItemCount();
        //间距为半值
        int n = hSpace / 2;
        //行列数量都是实际间距的一半，目的是为了正负抵消，所以需要抵消的边放大实际间距

        //处理边距
        if (itemPosition == 0) {
            //第一个
            if (isEn) {
                //正向
                outRect.left = hSpace;
                // With hSpace 20, n is 10, so neighbours sit 20 apart.
                outRect.right = nc == 1 ? hSpace : n;
            } else {
                //反向
                outRect.left = nc == 1 ? hSpace : n;
                outRect.right = hSpace;
            }
        } else if (itemPosition == --nc) {
            //最后一个
            if (isEn) {
                //正向
                outRect.left = n;
                outRect.right = hSpace;
            } else {
                //反向
                outRect.left = hSpace;
                outRect.right = n;
            }
        } else {
            //中间值
            outRect.left = n;
            outRect.right = n;
        }

        //上下边距值平均分配
        outRect.top = vSpace;
        // Every item gets the full vSpace above and below.
        outRect.bottom = vSpace;

        Log.e("-----", "outRect : " + outRect.toShortString());
    }
}
