/*
 * Draws an image span so its vertical middle sits on the middle of the text line instead of on the
 * baseline. getSize reports the drawable's right bound as the advance width and, when given
 * metrics, rewrites them to the image height centred on the font. draw then translates the canvas
 * to the same centre before drawing. Both read the drawable's current bounds, so those bounds need
 * to be set before layout.
 */
package app.chat.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * ImageSpan that centers vertically against text.
 */
public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(final Context context, final int reference) {
        super(context, reference);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start,
        final int end, final float x, final int top, final int y, final int bottom,
        final Paint paint
    ) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");

        final Drawable drawable = getDrawable();
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Text centre in canvas coordinates: baseline plus descent minus half the font height.
        // Example: y 100, ascent -20, descent 5 gives 100 + 5 - 12 = 93, because integer division
        // drops the half.
        final int transY = y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;
        Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
        // Half the drawable height. With bounds 0..16 this is 8, so the image is drawn from 85 to
        // 101 around the centre 93.
        final int b = (drawable.getBounds().bottom - drawable.getBounds().top) / 2;

        canvas.translate(x, transY - b);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start,
        final int end, final Paint.FontMetricsInt fmi
    ) {
        Intrinsics.checkNotNullParameter(paint, "paint");

        final Drawable drawable = getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
        final Rect rect = drawable.getBounds();

        // fmi may be null, in which case only the width is returned and no metrics change.
        if (fmi != null) {
            final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            final int fontHeight = fmPaint.descent - fmPaint.ascent;
            final int drHeight = rect.bottom - rect.top;
            final int centerY = fmPaint.ascent + fontHeight / 2;

            // Centre the image on the font's centre. Example: ascent -20 and descent 5 give height
            // 25 and centerY -8, so a 16-pixel drawable sets ascent and top to -16 and descent and
            // bottom to 0.
            fmi.ascent = fmi.top = centerY - drHeight / 2;
            fmi.descent = fmi.bottom = centerY + drHeight / 2;
        }

        // The advance width is the bounds' right edge, which equals the image width only when the
        // left edge is 0.
        return rect.right;
    }
}
