/*
 * Places views from a simple adapter in wrapping rows, adding each child's LinearLayout-style
 * margins. onMeasure measures the children and then calls place(), which fills the box list and
 * the content totals. onMeasure then sizes the view from those totals. onLayout positions each
 * child from its box, mirrored in RTL. The adapter only supplies a count and one view per
 * position, with no separate binding step.
 */
package com.galdelix.code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * refresh() adds one view per item; boxes and totals are computed at each measure, wrapping at the
 * measured width.
 */
public class TagsLayout extends ViewGroup {

    /**
     * {left, top, right, bottom} per child index. place() clears and refills it on each measure,
     * and onLayout reads it.
     */
    private List<int[]> children = new ArrayList<>();
    /**
     * Content extents from the last place(). totalWidth already includes start padding and right
     * margins, while totalHeight excludes padding.
     */
    private int totalHeight, totalWidth;
    private Adapter adapter;

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Run before place() so getMeasuredWidth() there holds the wrap limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        place();

        // Both vertical paddings are added because totalHeight has none. Width adds only end
        // padding because totalWidth started from paddingStart.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ?
                MeasureSpec.getSize(heightMeasureSpec) : totalHeight + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ?
                MeasureSpec.getSize(widthMeasureSpec) : totalWidth + getPaddingEnd();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        boolean isLayoutRtl = isLayoutRtl();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // This requires place() to have run after the last refresh, so boxes exist for every
            // child.
            int[] position = children.get(i);

            if (isLayoutRtl) {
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

    public void refresh() {
        if (adapter == null) {
            return;
        }
        this.removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Children are added in position order, so adapter position, child index and box index
            // coincide.
            this.addView(adapter.getView(i, this));
        }
    }

    private void place() {
        this.children.clear();
        int count = getChildCount();
        int usedWidth = getPaddingStart();
        int rightSpace = getPaddingEnd();
        int topSpace = getPaddingTop();

        totalHeight = 0;// 初始化高度
        totalWidth = 0;// 初始化宽度

        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            int marginLeft = 0;
            int marginRight = 0;
            int marginBottom = 0;
            int marginTop = 0;
            // Margins are read only from LinearLayout.LayoutParams. Any other params type,
            // including other margin params, counts as zero margins.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                marginLeft = ((LinearLayout.LayoutParams) layoutParams).leftMargin;
                marginRight = ((LinearLayout.LayoutParams) layoutParams).rightMargin;
                marginBottom = ((LinearLayout.LayoutParams) layoutParams).bottomMargin;
                marginTop = ((LinearLayout.LayoutParams) layoutParams).topMargin;
            }
            if (i == 0) {
                // Starts the content height with the first row. Each wrap below adds the height of
                // the child that opens the next row.
                totalHeight = childView.getMeasuredHeight() + marginTop + marginBottom;
            }

            // onMeasure has set the measured width: it is the wrap limit.
            int vgWidth = getMeasuredWidth();

            // With width 300, paddingEnd 10 and usedWidth 200, a child 70 wide with 5 px side
            // margins needs 290 and fits. At 90 wide it needs 310 and wraps.
            if ((usedWidth + marginLeft + childView.getMeasuredWidth() + marginRight + rightSpace) > vgWidth) {
                usedWidth = getPaddingStart();
                topSpace += childView.getMeasuredHeight() + marginTop + marginBottom;
                totalHeight += childView.getMeasuredHeight() + marginTop + marginBottom;
            }

            //记录子View的Rect
            children.add(new int[]{usedWidth + marginLeft, marginTop + topSpace, usedWidth + marginLeft + childView.getMeasuredWidth(), topSpace + marginTop + childView.getMeasuredHeight()});
            // Advancing past the right margin makes the next child's left margin start after it.
            usedWidth += marginLeft + childView.getMeasuredWidth() + marginRight;

            if (usedWidth > totalWidth) {
                totalWidth = usedWidth;
            }
        }
    }

    public abstract static class Adapter {

        protected abstract int getCount();

        /**
         * Called once per position on each refresh, and the returned view is added as a child.
         * ViewGroup.addView throws IllegalStateException if that view already has a parent.
         */
        protected abstract View getView(int position, ViewGroup parent);
    }

}
