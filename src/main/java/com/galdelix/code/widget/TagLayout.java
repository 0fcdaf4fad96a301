/*
 * Lays out child views in rows from the start edge, wrapping when the next child would pass the
 * measured width minus end padding. onMeasure measures the children and records one box per child
 * in children. It then sizes itself from those totals. onLayout places each child from its box,
 * mirroring horizontally in RTL, so it relies on a measure pass with the current children. The
 * nested Adapter builds one TagsHolder per position through refresh, adds each holder's view, and
 * then binds them all with notifyData.
 */
package com.galdelix.code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {

    private Adapter adapter;
    /**
     * Each entry is {left, top, right, bottom} relative to this view, stored at the same index as
     * its child and rebuilt on every measure.
     */
    private List<int[]> children = new ArrayList<>();

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This sets a provisional measured width first, so getMeasuredWidth() in the wrap test
        // below is the limit rows wrap at.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int paddingTop = getPaddingTop();
        int count = getChildCount();
        int usedWidth = paddingStart;
        int usedHeight = paddingTop;
        // Starts as the first child's height and grows by the height of each child that opens a
        // new row, giving the content height without padding.
        int oneHeight = 0;
        int maxWidth = 0;
        children.clear();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i == 0) {
                oneHeight = child.getMeasuredHeight();
            }
            // With width 300, paddingEnd 10 and usedWidth 250, a child 50 wide gives 250 + 50 + 10
            // = 310 > 300, so it starts a new row at paddingStart.
            if ((usedWidth + child.getMeasuredWidth() + paddingEnd) > getMeasuredWidth()) {
                usedHeight += child.getMeasuredHeight();
                usedWidth = paddingStart;
                oneHeight += child.getMeasuredHeight();
            }
            children.add(new int[]{usedWidth, usedHeight, usedWidth + child.getMeasuredWidth(), usedHeight + child.getMeasuredHeight()});
            usedWidth += child.getMeasuredWidth();
            // maxWidth already includes paddingStart, so only paddingEnd is added when sizing
            // below.
            if (usedWidth > maxWidth) {
                maxWidth = usedWidth;
            }
        }

        // An EXACTLY spec is honoured as given; any other mode uses content height plus top and
        // bottom padding.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ?
                MeasureSpec.getSize(heightMeasureSpec) : oneHeight + paddingTop + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ?
                MeasureSpec.getSize(widthMeasureSpec) : maxWidth + paddingEnd;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        boolean isLayoutRtl = isLayoutRtl();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // This requires onMeasure to have filled one box per current child.
            int[] position = children.get(i);
            if (isLayoutRtl) {
                // Mirrors within the view width. For width 300, a box from 10 to 60 lands at 240
                // to 290.
                child.layout(getWidth() - position[2], position[1], getWidth() - position[0], position[3]);
            } else {
                child.layout(position[0], position[1], position[2], position[3]);
            }
        }
    }

    public boolean isLayoutRtl() {
        return LAYOUT_DIRECTION_RTL == getLayoutDirection();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Rebuilds everything: it clears views, boxes and holders, creates one holder per position in
     * order, adds its view, and then binds all holders. Holder index therefore equals child index.
     * A null adapter leaves the view unchanged.
     */
    public void refresh() {
        if (adapter != null) {
            this.removeAllViews();
            this.children.clear();
            adapter.list.clear();
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                TagsHolder holder = adapter.createHolder(i, this);
                adapter.list.add(holder);
                addView(holder.itemView);
            }
            adapter.notifyData();
        }
    }


    public abstract static class Adapter {
        /**
         * Filled only by refresh. Its indexes match adapter positions and child indexes.
         */
        List<TagsHolder> list = new ArrayList<>();

        protected abstract TagsHolder createHolder(int position, ViewGroup parent);

        protected abstract void bindData(TagsHolder holder, int position);

        protected abstract int getCount();

        /**
         * Rebinds the existing holders in place without creating views. A change in item count
         * needs refresh instead.
         */
        public void notifyData() {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    bindData(list.get(i), i);
                }
            }
        }

        public TagsHolder getHolder(int position) {
            // ArrayList.get throws IndexOutOfBoundsException for a position outside the holders
            // built by the last refresh.
            return list.get(position);
        }
    }

    public static class TagsHolder {
        public View itemView;

        public TagsHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
