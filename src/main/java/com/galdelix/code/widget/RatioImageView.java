/*
 * Image view whose height can follow its width through a ratio attribute, with optional
 * rounded-corner clipping and a foreground drawable painted over the image. The constructor reads
 * ratio, radius and foregroundDrawable from attributes. onLayout sizes rect to the measured bounds
 * and rebuilds roundPath from it. draw clips to that path before the normal drawing and then
 * paints the foreground across rect.
 */
package com.galdelix.code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galdelix.code.R;

public class RatioImageView extends AppCompatImageView {

    private float ratio;
    private int radius;
    private Drawable foreground;
    private Rect rect;
    private Path roundPath;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RatioImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.RatioImageView);
        ratio = array.getFloat(R.styleable.RatioImageView_ratio, 0);
        radius = array.getDimensionPixelSize(R.styleable.RatioImageView_radius, 0);
        foreground = array.getDrawable(R.styleable.RatioImageView_foregroundDrawable);
        array.recycle();
        roundPath = new Path();
        rect = new Rect();
    }


    /**
     * Rebuilt on every layout so that the rounded outline matches the current size.
     */
    private void setRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(new RectF(rect), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a non-zero ratio, the height becomes an exact width × ratio; for example, a width
        // of 300 px with a ratio of 0.5 gives 150 px. This uses the size of the width spec
        // whatever its mode. With a ratio of 0, the given height spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, ratio != 0 ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping happens only when radius is positive, which keeps the default rectangular
        // drawing otherwise. The clip comes before super.draw, so both the background and the
        // image are cut to the rounded shape.
        if (radius > 0) {
            canvas.clipPath(roundPath);
        }
        super.draw(canvas);
        if(foreground != null) {
            foreground.setBounds(rect);
            foreground.draw(canvas);
        }
    }

    private Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = getImageMatrix();
        if (matrix != null) {
            canvas.concat(matrix);
        }
        drawable.draw(canvas);
        return bitmap;
    }

    public Drawable getForeGround() {
        return foreground;
    }

    public void setForeGround(Drawable foreground) {
        this.foreground = foreground;
    }

    public void setForeGroundResource(int resId) {
        this.foreground = getResources().getDrawable(resId);
    }
}
