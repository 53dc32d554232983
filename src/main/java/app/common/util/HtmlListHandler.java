/*
 * Html.TagHandler that renders "olist", "ulist" and "list" tags as numbered or bulleted list items
 * with indented margins. handleTag keeps a stack of open lists and items. Opening an item leaves
 * an empty marker span at the end of output, and closing it replaces the marker with a
 * NumberLabelSpan or app.common.util.BulletSpan over the item's text. orderedIndex counts items in
 * the innermost ordered list, and each item entry saves the count that was current when it opened,
 * so a nested ordered list can restore that count when it closes.
 */
package app.common.util;

import android.text.Editable;
import android.text.Html;
import android.text.style.LeadingMarginSpan;

import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

import org.xml.sax.XMLReader;

public final class HtmlListHandler implements Html.TagHandler {

  public final Stack<StackEntry> entryStack = new Stack<>();
  public final int indentStep;
  public final int gapWidth;
  public final int bulletWidth;
  /**
   * Incremented before use, so the first item of an ordered list is labelled 1.
   */
  public int orderedIndex;

  public HtmlListHandler(int indentStep, int gapWidth, int bulletWidth) {
    this.indentStep = indentStep;
    this.gapWidth = gapWidth;
    this.bulletWidth = bulletWidth;
  }

  public final boolean isListTag(String tag) {
    return Intrinsics.areEqual(tag, "olist") || Intrinsics.areEqual(tag, "ulist");
  }

  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(xmlReader, "xmlReader");

    // An unordered list leaves orderedIndex alone, and either kind starts on a new line.
    if (isListTag(tag) && opening) {
      entryStack.push(new StackEntry(tag, 0));
      if (Intrinsics.areEqual(tag, "olist")) {
        orderedIndex = 0;
      }
      Intrinsics.checkNotNullExpressionValue(output.append("\n"), "output.append(\"\\n\")");
    } else if (Intrinsics.areEqual(tag, "list")
        && !entryStack.isEmpty()) { // some tag we nest in (ol/ul) has opened
      if (opening) {
        String kind = entryStack.peek().tag;
        // Saves the parent list's count with the item, and that count is read back when an ordered
        // list nested in this item closes.
        entryStack.push(new StackEntry(tag, this.orderedIndex));
        boolean isOrderedList = Intrinsics.areEqual(kind, "olist");
        if (isOrderedList) {
          output.setSpan(
              new HtmlListHandler.NumberSpan(), output.length(), output.length(), 17);
        } else {
          output.setSpan(
              new HtmlListHandler.BulletSpan(), output.length(), output.length(), 17);
        }
      } else if (Intrinsics.areEqual(entryStack.peek().tag, "list")) {
        // The popped entry's parent is the list that holds the item, and its tag picks a numbered
        // or a bulleted span.
        entryStack.pop();
        String kind = entryStack.peek().tag;
        if (Intrinsics.areEqual(kind, "olist")) {
          int index = ++orderedIndex;
          // Depth sets the indent. An item of a top-level list sees size 1 and one in a list
          // nested inside an item sees 3, so with indentStep 30 they indent 30 and 90.
          int stackSize = entryStack.size();
          output.append("\n");
          Object[] numberSpans = output.getSpans(0, output.length(), HtmlListHandler.NumberSpan.class);
          Intrinsics.checkNotNullExpressionValue(
              numberSpans,
              "output.getSpans(0, outpu\u2026ngth, Number::class.java)");
          HtmlListHandler.NumberSpan number = (HtmlListHandler.NumberSpan) e0.a.a.a.b.y2(numberSpans);
          if (number != null) {
            int start = output.getSpanStart(number);
            output.removeSpan(number);
            Object[] marginSpans =
                output.getSpans(start, output.length(), LeadingMarginSpan.class);
            Intrinsics.checkNotNullExpressionValue(
                marginSpans,
                "output.getSpans(start, o\u2026ngMarginSpan::class.java)");
            int next = output.getSpanStart((LeadingMarginSpan) e0.a.a.a.b.C0(marginSpans));
            if (start == output.length()) {
              return;
            }
            // If a LeadingMarginSpan found from start onward has a start, this item's span stops
            // there, leaving nested items to their own margin; a start of -1 runs the span to the
            // end of output.
            int end = next == -1 ? output.length() : next;
            output.setSpan(
                new NumberLabelSpan(
                    stackSize * this.indentStep, this.gapWidth, index),
                start,
                end,
                17);
          }
        } else {
          int stackSize = entryStack.size();
          output.append("\n");
          Object[] bulletSpans = output.getSpans(0, output.length(), HtmlListHandler.BulletSpan.class);
          Intrinsics.checkNotNullExpressionValue(
              bulletSpans,
              "output.getSpans(0, outpu\u2026ngth, Bullet::class.java)");
          HtmlListHandler.BulletSpan bullet = (HtmlListHandler.BulletSpan) e0.a.a.a.b.y2(bulletSpans);
          if (bullet != null) {
            int start = output.getSpanStart(bullet);
            output.removeSpan(bullet);
            Object[] marginSpans = output.getSpans(start, output.length(), LeadingMarginSpan.class);
            Intrinsics.checkNotNullExpressionValue(
                marginSpans,
                "output.getSpans(start, o\u2026ngMarginSpan::class.java)");
            int next = output.getSpanStart((LeadingMarginSpan) e0.a.a.a.b.C0(marginSpans));
            if (start == output.length()) {
              return;
            }
            int end = next == -1 ? output.length() : next;
            int offset = stackSize * this.indentStep;
            output.setSpan(
                new app.common.util.BulletSpan(this.bulletWidth, this.gapWidth, offset, 0, 8),
                start,
                end,
                17);
          }
        }
      }
    } else if (this.isListTag(tag) && !opening && !entryStack.isEmpty()) {
      // Pops only when the closing tag matches the top entry, so a mismatched closing tag changes
      // nothing.
      if (Intrinsics.areEqual(entryStack.peek().tag, tag)) {
        entryStack.pop();
        if (!entryStack.isEmpty() && Intrinsics.areEqual(tag, "olist")) {
          // Restores the count saved by the enclosing item, for example 1 inside outer item 2, so
          // that item still closes as 2 however many nested items it held.
          orderedIndex = entryStack.peek().listIndex;
        }
      }
    }
  }

  // Marker spans placed at the start of a list item until the item closes
  public static final class BulletSpan {}

  public static final class NumberSpan {}
}
