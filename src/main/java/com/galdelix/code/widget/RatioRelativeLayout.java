/*
 * RelativeLayout whose height can be tied to its width through a ratio attribute read once in the
 * constructor.
 */
package com.galdelix.code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.galdelix.code.R;

public class RatioRelativeLayout extends RelativeLayout {

    private float ratio;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.RatioRelativeLayout);
        // The ratio is height/width; 0 leaves measuring unchanged.
        ratio = array.getFloat(R.styleable.RatioRelativeLayout_ratio, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A non-zero ratio replaces the height spec with an exact size of width × ratio, truncated
        // to an int. For example, a width of 360 px with a ratio of 0.75 gives 270 px, and the
        // children are then measured against that height.
        super.onMeasure(widthMeasureSpec, ratio != 0 ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
