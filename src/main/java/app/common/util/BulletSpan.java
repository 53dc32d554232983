/*
 * Draws a filled round bullet in the leading margin of a span's first line, and reserves margin
 * width from the same radius, indent and gap fields, so the bullet and the shifted text stay in
 * step.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

public final class BulletSpan implements LeadingMarginSpan {
    public final int bulletRadius;
    public Path bulletPath;
    public final int indent;
    public final int gap;

    // Bits of mask select the defaults: 1 radius, 2 gap, 4 indent
    public BulletSpan(int radius, int gap, int indent, int unused, int mask) {
        // Mask 7 applies every default: radius 4, gap 2 and indent 2.
        int radiusValue = (mask & 1) != 0 ? 4 : radius;
        int gapValue = (mask & 2) != 0 ? 2 : gap;
        int indentValue = (mask & 4) != 0 ? 2 : indent;
        int unusedFlag = mask & 8;
        this.bulletRadius = radiusValue;
        this.gap = gapValue;
        this.indent = indentValue;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, boolean first, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // The margin callback runs for every line, so the span-start check keeps the bullet on the
        // first line only; text that is not Spanned throws ClassCastException here.
        if (((Spanned) charSequence).getSpanStart(this) == start) {
            // The paint is shared with the text, so its style is put back after the circle is
            // filled.
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            // With a layout the centre sits two radii above that line's baseline, e.g. baseline 40
            // and radius 4 give 32; without one it is midway between top and bottom.
            float lineBaseline = (layout != null ? (float) layout.getLineBaseline(layout.getLineForOffset(start)) - this.bulletRadius * 2.0f : ((float) (top + bottom)) / 2.0f);
            // dir is 1 or -1 by paragraph direction; x 0, indent 2 and radius 4 give 6 in a
            // left-to-right paragraph.
            float f = (float) (x + this.indent + (dir * this.bulletRadius));
            if (canvas.isHardwareAccelerated()) {
                // The path is built once around the origin and reused; radius is final, so the
                // cached circle stays valid.
                if (this.bulletPath == null) {
                    this.bulletPath = new Path();
                    Path path = this.bulletPath;
                    Intrinsics.checkNotNull(path);
                    path.addCircle(0.0f, 0.0f, (float) this.bulletRadius, Path.Direction.CW);
                }
                canvas.save();
                canvas.translate(f, lineBaseline);
                Path path2 = this.bulletPath;
                Intrinsics.checkNotNull(path2);
                canvas.drawPath(path2, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(f, lineBaseline, (float) this.bulletRadius, paint);
            }
            paint.setStyle(style);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return (this.bulletRadius * 2) + this.indent + this.gap;
    }
}
