/*
 * Draws a fixed light-grey polyline. The constructor builds one Path from resource dimensions and
 * sets up a stroke Paint, and onDraw strokes that same path on every draw. The points are absolute
 * pixel positions taken from resources, so the shape does not follow the view's measured size, and
 * measuring is left to View's defaults.
 */
package com.galdelix.code.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.galdelix.code.R;

public class BrokenLine extends View {

    /**
     * Set once in the constructor as a 1dp-wide anti-aliased stroke, so only the outline of the
     * path is drawn and no area is filled.
     */
    Paint paint  = new Paint();

    public BrokenLine(Context context) {
        this(context,null);
    }

    public BrokenLine(Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }

    private Path path = new Path();



    public BrokenLine(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        Resources resources = getResources();
        // The line runs at the base7dp height from base16dp to base300dp, goes to a point at the
        // base1dp height at base308dp, returns to base7dp at base316dp, and then continues to
        // base344dp.
        PointF ZERO = new PointF(resources.getDimension(R.dimen.base16dp), resources.getDimension(R.dimen.base7dp));
        PointF start = new PointF(resources.getDimension(R.dimen.base300dp), resources.getDimension(R.dimen.base7dp));
        PointF middle = new PointF(resources.getDimension(R.dimen.base308dp), resources.getDimension(R.dimen.base1dp));
        PointF end = new PointF(resources.getDimension(R.dimen.base316dp), resources.getDimension(R.dimen.base7dp));
        PointF endEnd = new PointF(resources.getDimension(R.dimen.base344dp), resources.getDimension(R.dimen.base7dp));
        paint.setColor(Color.parseColor("#dddddd"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(resources.getDimension(R.dimen.base1dp));
        paint.setStyle(Paint.Style.STROKE);
        path.moveTo(ZERO.x, ZERO.y);
        path.lineTo(start.x, start.y);
        path.lineTo(middle.x, middle.y);
        path.lineTo(end.x, end.y);
        path.lineTo(endEnd.x, endEnd.y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
