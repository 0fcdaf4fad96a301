/*
 * Text view that can draw a grey diagonal strike over its content. setDelete sets the flag, and
 * onDraw adds the line after the normal text drawing so that it sits on top of the text.
 */
package com.galdelix.code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdelix.code.R;

public class DeleteTextView extends AppCompatTextView {

    private Paint paint;

    boolean isDelete = false;

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public DeleteTextView(Context context) {
        this(context, null);
    }

    public DeleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = new Paint();
        paint.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.base1dp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line goes from the bottom-left corner (0, height) to the top-right corner (width,
        // 0), so it crosses the whole view and not only the text.
        int l = 0;
        int b = getHeight();
        int r = getWidth();
        int t = 0;
        if(isDelete) {
            paint.setColor(getContext().getResources().getColor(R.color.paleGrey));
            canvas.drawLine(l, b, r, t, paint);
        }
    }
}
