/*
 * Draws a thin rounded-rectangle outline around a TextView after its text. init sets a 1 dp stroke
 * and applies lineColor, and onDraw fits the frame inside the view bounds on every draw. Assigning
 * the public lineColor field changes nothing on screen until update copies it to the paint and
 * invalidates.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView framed by a rounded rectangle (a label). The frame is drawn in lineColor; a new
 * lineColor takes effect on update.
 */
public class RectTextView extends TextView {

    public int lineColor = Color.GRAY;

    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RectTextView(Context context) {
        super(context);
        init();
    }

    public RectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RectTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        // A stroke width equal to density is 1 dp, which is 3 px at density 3.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        update();
    }

    /**
     * Applies lineColor and redraws.
     */
    public void update() {
        linePaint.setColor(lineColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting the rectangle by half the width keeps the
        // whole line inside the view; at 3 px the rectangle starts at 1.5.
        float half = linePaint.getStrokeWidth() / 2f;
        // The corner radius is 2 dp, so 6 px at density 3.
        float radius = 2 * getResources().getDisplayMetrics().density;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, linePaint);
    }
}
