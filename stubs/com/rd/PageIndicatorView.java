package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.catalog.MessageUtilsKt;

/**
 * Stand-in for com.romandanylyk:pageindicatorview's PageIndicatorView (not served): a horizontal
 * row of dots, one per page, with the selected dot filled and the others drawn as rings. The dot
 * geometry lives in the obfuscated Indicator model (e.l.c.c.a), and each dot is placed by the
 * library's coordinate helpers that the app carries in MessageUtilsKt. Only the members the app
 * calls are here.
 */
public class PageIndicatorView extends View {
    private static final int SELECTED_COLOR = 0xFF4A1F6E;
    private static final int UNSELECTED_COLOR = 0xFFB0B0B0;

    private final e.l.c.c.a indicator = new e.l.c.c.a();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        indicator.c = Math.round(3 * density);
        indicator.d = Math.round(8 * density);
        indicator.i = Math.max(1, Math.round(density));
    }

    /** The number of dots; a selection past the last dot moves to the last one. */
    public void setCount(int count) {
        indicator.s = Math.max(0, count);
        if (selection >= indicator.s) {
            selection = Math.max(0, indicator.s - 1);
        }
        requestLayout();
        invalidate();
    }

    /** Fills the dot at the position; a position outside the dots is ignored. */
    public void setSelection(int position) {
        if (position < 0 || position >= indicator.s) {
            return;
        }
        selection = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        indicator.e_4 = getPaddingLeft();
        indicator.f = getPaddingTop();
        // The start offset past the last dot is the row's width plus one trailing gap.
        int dotsWidth = indicator.s == 0 ? 0 : MessageUtilsKt.computeItemStart(indicator, indicator.s) - indicator.d;
        int width = dotsWidth + getPaddingLeft() + getPaddingRight();
        int height = indicator.c * 2 + indicator.i + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.e_4 = getPaddingLeft();
        indicator.f = getPaddingTop();
        paint.setStrokeWidth(indicator.i);
        for (int position = 0; position < indicator.s; position++) {
            int x = MessageUtilsKt.getDotOffset(indicator, position);
            int y = MessageUtilsKt.computeEndOffset(indicator, position);
            boolean selected = position == selection;
            paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, indicator.c, paint);
        }
    }
}
