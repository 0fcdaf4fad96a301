/*
 * Span that replaces its characters with the same text drawn over a rounded rectangle, which can
 * be filled or outlined. getSize widens the measured text by the radius on each side and stores
 * that width in mSize. draw then uses mSize for the rectangle, so draw depends on getSize having
 * run first for the same text.
 */
package com.galdelix.code.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
      

    private int mSize;
    private int mColor;
    /**
     * The value 100 is a marker that means "use the paint's own color at draw time".
     */
    private int mTextColor = 100;
    private int mRadius;
    public static final int PADDING = 4;
    public static final int STROKE_WIDTH = 3;
    private boolean mIsStroke = false;

    /**
     * 带圆角的背景ReplacementSpan
     * @param backgroundColor  背景颜色
     * @param radius    圆角大小
     */
    public RadiusBackgroundSpan(int backgroundColor, int radius) {
        this(backgroundColor, radius, 100);
    }

    /**
     * 带圆角的背景ReplacementSpan
     * @param backgroundColor  背景颜色
     * @param radius    圆角大小
     * @param textColor 文字颜色
     */
    public RadiusBackgroundSpan(int backgroundColor, int radius, int textColor) {
        this(backgroundColor, radius, textColor, false);
    }
    /**
     * 带圆角的背景ReplacementSpan
     * @param backgroundColor  背景颜色
     * @param radius    圆角大小
     * @param textColor 文字颜色
     * @param isStroke 是否显示边框
     */
    public RadiusBackgroundSpan(int backgroundColor, int radius, int textColor, boolean isStroke) {
        mColor = backgroundColor;
        mTextColor = textColor;
        mRadius = radius;
        mIsStroke = isStroke;
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text measuring 20 px with a radius of 10 gives a 40 px slot.
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);    // 此处把背景的宽度拉大一些
        return mSize;
    }
        
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float left, int top, int baseLine, int bottom, Paint paint) {
        /*
         * 真正绘制背景,canvas是画布，paint是画笔，
         * x是当前字符起始位置的x坐标，y是baseLine
         */
        if (mTextColor == 100) {
            mTextColor = paint.getColor();
        }
        paint.setColor(mColor);
        paint.setAntiAlias(true);

        float x = left;
        float y = baseLine;
        // The filled box reaches PADDING pixels above the font ascent and below the font descent.
        RectF rect = new RectF(x, y + paint.ascent() - PADDING, x + mSize, y + paint.descent() + PADDING);
        if (mIsStroke) {
            RectF rect1 = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());

            float oldStrokeWidth = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(STROKE_WIDTH);
            canvas.drawRoundRect(rect1, mRadius, mRadius, paint);
            // Restores the old stroke width and leaves the paint in FILL style before the text is
            // drawn with it.
            paint.setStrokeWidth(oldStrokeWidth);
            paint.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        }

        paint.setColor(mTextColor);
        // Starting the text at x + mRadius centres it in the slot that getSize widened.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }

}
