package com.evdedex.lp_structured_content.ui.customlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the messaging SDK's structured-content widget of this name (renamed here; the SDK
 * is not served): a FrameLayout that clips its children to a rectangle with the given corner
 * radii and draws a border along the sides whose flags are set (p bottom, q left, r top,
 * s right).
 */
public class RoundedCornersLayout extends FrameLayout {
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedCornersLayout(Context context) {
        this(context, null);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
    }

    /** Sets the corner radii: bottom-left, top-left, top-right, bottom-right. */
    public void c(float bottomLeft, float topLeft, float topRight, float bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        float half = borderPaint.getStrokeWidth() / 2;
        if (borderPaint.getStrokeWidth() > 0) {
            if (p) {
                canvas.drawLine(0, getHeight() - half, getWidth(), getHeight() - half, borderPaint);
            }
            if (q) {
                canvas.drawLine(half, 0, half, getHeight(), borderPaint);
            }
            if (r) {
                canvas.drawLine(0, half, getWidth(), half, borderPaint);
            }
            if (s) {
                canvas.drawLine(getWidth() - half, 0, getWidth() - half, getHeight(), borderPaint);
            }
        }
    }
}
