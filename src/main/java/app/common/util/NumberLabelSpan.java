package app.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

public final class NumberLabelSpan implements LeadingMarginSpan {

 public final int indent;
 public final int gap;
 public final int label;

  public NumberLabelSpan(int indent, int gap, int label) {
   this.indent = indent;
   this.gap = gap;
   this.label = label;
  }

  @Override
  public int getLeadingMargin(boolean first) {
    // Every line gets the same margin, so wrapped lines align with the first line's text.
    return this.indent + this.gap;
  }

  @Override
  public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Intrinsics.checkNotNullParameter(paint, "paint");
    if (!first) {
      return;
    }
    float labelWidth = paint.measureText("" + this.label + ".");
    // The label is centred indent away from x, in the paragraph's direction. For example, "3."
    // measuring 20 with indent 40 at x 0 spans 30 to 50. It sits on the line's bottom minus the
    // descent.
    canvas.drawText("" + this.label + ".", (float)(x + this.indent * dir) - labelWidth / (float)2, (float)bottom - paint.descent(), paint);
  }
}
