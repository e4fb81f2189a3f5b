/*
 * Stand-in for the ViewTooltip library (not the library itself), written from the app's calls.
 */
package com.github.florent37.viewtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A text tooltip beside an anchor view. show() adds a TextView to the anchor's window (its root
 * view), to the left or right of the anchor and centred on it vertically.
 */
public class ViewTooltip {

    /**
     * Only LEFT and RIGHT exist in this stub, unlike the library, which also offers TOP and
     * BOTTOM.
     */
    public enum Position {
        LEFT,
        RIGHT
    }

    private final View anchor;
    private String text;
    private Position position = Position.LEFT;
    private boolean autoHide;
    private long duration;
    private boolean clickToHide;
    private int cornerRadius;
    private int distanceWithView;
    private boolean withShadow = true;
    private TooltipView shown;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    /**
     * With autoHide the tooltip closes by itself duration milliseconds after it appears.
     */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    /** Corner radius in dp. */
    public ViewTooltip corner(int corner) {
        this.cornerRadius = corner;
        return this;
    }

    /** Gap between the anchor and the tooltip, in dp. */
    public ViewTooltip distanceWithView(int distance) {
        this.distanceWithView = distance;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        this.withShadow = withShadow;
        return this;
    }

    /**
     * Shows the tooltip once the anchor is attached and laid out, closing the one this builder
     * showed before.
     */
    public TooltipView show() {
        close();
        shown = new TooltipView(anchor.getContext());
        shown.showNextTo();
        return shown;
    }

    public void close() {
        if (shown != null) {
            shown.close();
            shown = null;
        }
    }

    /**
     * A plain TextView with a rounded background and no arrow, unlike the library's tooltip, which
     * draws an arrow pointing at the anchor.
     */
    public class TooltipView extends TextView {

        private boolean closed;

        TooltipView(Context context) {
            super(context);
            int padding = dp(10);
            setPadding(padding, padding / 2, padding, padding / 2);
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setText(text);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#263238"));
            background.setCornerRadius(dp(cornerRadius));
            setBackground(background);
            if (withShadow) {
                setElevation(dp(4));
            }
            if (clickToHide) {
                setOnClickListener(v -> close());
            }
        }

        void showNextTo() {
            anchor.post(this::attach);
        }

        private void attach() {
            if (closed) {
                return;
            }
            if (!(anchor.getRootView() instanceof ViewGroup) || anchor.getWindowToken() == null) {
                return;
            }
            ViewGroup root = (ViewGroup) anchor.getRootView();
            int[] rootLocation = new int[2];
            int[] anchorLocation = new int[2];
            root.getLocationInWindow(rootLocation);
            anchor.getLocationInWindow(anchorLocation);
            int anchorLeft = anchorLocation[0] - rootLocation[0];
            int anchorTop = anchorLocation[1] - rootLocation[1];
            int gap = dp(distanceWithView);
            int margin = dp(8);

            int maxWidth = position == Position.LEFT
                    ? anchorLeft - gap - margin
                    : root.getWidth() - anchorLeft - anchor.getWidth() - gap - margin;
            maxWidth = Math.max(maxWidth, dp(48));
            measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
            params.leftMargin = position == Position.LEFT
                    ? Math.max(0, anchorLeft - gap - getMeasuredWidth())
                    : anchorLeft + anchor.getWidth() + gap;
            params.topMargin = Math.max(0, anchorTop + (anchor.getHeight() - getMeasuredHeight()) / 2);
            root.addView(this, params);

            if (autoHide) {
                postDelayed(this::close, duration);
            }
        }

        public void close() {
            closed = true;
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        private int dp(int value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }
    }
}
