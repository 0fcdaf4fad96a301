/*
 * Text view that shows a countdown as hours, minutes, seconds and tenths. setTime builds a
 * CountDownTimer that ticks every 10 ms and rewrites the text through updateText, which puts each
 * number group inside a RadiusBackgroundSpan. start must be called afterwards to run the timer,
 * and detaching from the window cancels it. An optional TimerListener receives each tick and the
 * finish, always after the text has been updated.
 */
package com.galdelix.code.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdelix.code.R;

import java.util.Locale;

public class DownTimerTextView extends AppCompatTextView {


    private CountDownTimer timer;

    public DownTimerTextView(Context context) {
        super(context);
    }

    public DownTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTime(long ms) {
        // Only creates the timer; nothing runs until start() is called.
        timer = new CountDownTimer(ms, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows hours, minutes, seconds, then tenths: 12345 ms gives "00:00:12:3".
                updateText(String.format(Locale.US, "%02d:%02d:%02d:%d", millisUntilFinished / 3600000,
                        millisUntilFinished / 60000 % 60, millisUntilFinished / 1000 % 60, millisUntilFinished % 1000 / 100));
                if (timerListener != null) {
                    timerListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // CountDownTimer does not send a tick at zero, so the final all-zero text is set
                // here.
                updateText("00:00:00:0");
                if(timerListener != null)
                    timerListener.onFinish();
            }
        };
    }

    private void updateText(String text) {
        // The leading space shifts every index by one. For " 00:00:12:3", hours sit at 1–3,
        // minutes at 4–6, seconds at 7–9 and tenths at 10–11, which matches the background spans
        // below. These fixed offsets fit only while hours stay under 100.
        SpannableString string = new SpannableString(" " + text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
        string.setSpan(span, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(span, 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new RadiusBackgroundSpan(getResources().getColor(R.color.black), 10, getResources().getColor(R.color.white)), 1, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //给span字符前背景设置自定义背景
        string.setSpan(new RadiusBackgroundSpan(getResources().getColor(R.color.black), 10, getResources().getColor(R.color.white)), 4, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //给span字符前背景设置自定义背景
        string.setSpan(new RadiusBackgroundSpan(getResources().getColor(R.color.black), 10, getResources().getColor(R.color.white)), 7, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //给span字符前背景设置自定义背景
        string.setSpan(new RadiusBackgroundSpan(getResources().getColor(R.color.black), 10, getResources().getColor(R.color.white)), 10, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //给span字符前背景设置自定义背景
        setText(string);
    }

    public void start() {
        // Does nothing if setTime has not been called yet.
        if(timer != null)
            timer.start();
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(timer != null)
            timer.cancel();
    }

    private TimerListener timerListener;

    public TimerListener getTimerListener() {
        return timerListener;
    }

    public void setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    public interface TimerListener{
        void onTick(long millisUntilFinished);
        void onFinish();
    }
}
