/*
 * Stand-in for the IndicatorSeekBar library (not the library itself), written from the app's
 * calls.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar whose steps are ticks: the layout's android:max sets the last tick, so max="4" gives
 * ticks 0 to 4. Every move to another tick reports onSectionChanged with that tick.
 */
public class IndicatorSeekBar extends SeekBar {

    public interface OnSeekBarChangeListener {

        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowSelectedSide, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    private OnSeekBarChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getTickMark() == null) {
            int size = Math.round(6 * getResources().getDisplayMetrics().density);
            GradientDrawable tick = new GradientDrawable();
            tick.setShape(GradientDrawable.OVAL);
            tick.setColor(Color.GRAY);
            tick.setSize(size, size);
            setTickMark(tick);
        }
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // Both callbacks fire on every progress change. progressFloat gets the integer
                    // progress and the tick text is the bare number, whereas the library reports a
                    // fractional progress and the tick's own label.
                    listener.onProgressChanged(IndicatorSeekBar.this, progress, progress, fromUser);
                    listener.onSectionChanged(IndicatorSeekBar.this, progress, String.valueOf(progress), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this, getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }
}
