/*
 * A CheckBox that centers its compound drawable and text as one block. Before the normal draw,
 * onDraw measures text plus drawable plus drawable padding and shifts the canvas to the middle.
 * For right, top or bottom drawables it also sets the view's padding.
 */
package com.zx.station.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 图片与文字一起居中显示
 */
public class DrawableCheckBox extends CheckBox {

    public DrawableCheckBox(Context context) {
        super(context);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableTop = drawables[1];
            Drawable drawableRight = drawables[2];
            Drawable drawableBottom = drawables[3];

            if (drawableLeft != null) {
                // Example: width 200, text 60, drawable 24 and padding 8 give a body of 92 and a
                // shift of (200-92)/2 = 54.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            // Each matching branch adds its own translation, so drawables on two sides add up
            // their shifts.
            if (drawableRight != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableRight.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // The right padding takes all the width beyond the body and pushes the text to the
                // left edge before the canvas shift centers it.
                this.setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            if (drawableTop != null) {
                float textHeight = getFontHeight(getPaint());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableHeight = drawableTop.getIntrinsicHeight();

                float bodyHeight = textHeight + drawableHeight + drawablePadding;
                // The top padding reserves the leftover height, and the negative shift of half of
                // it moves the block back up to the middle; the bottom case uses the same top
                // padding and shift.
                this.setPadding(0, (int) (getHeight() - bodyHeight), 0, 0);
                canvas.translate(0, (bodyHeight - getHeight()) / 2);
            }

            if (drawableBottom != null) {
                float textHeight = getFontHeight(getPaint());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableHeight = drawableBottom.getIntrinsicHeight();

                float bodyHeight = textHeight + drawableHeight + drawablePadding;
                this.setPadding(0, (int) (getHeight() - bodyHeight), 0, 0);
                canvas.translate(0, (bodyHeight - getHeight()) / 2);
            }
        }
        super.onDraw(canvas);
    }

    private float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height, for example 8 -
        // (-28) = 36.
        return fm.descent - fm.ascent;
    }
}
