/*
 * Edits a caller's SpannableStringBuilder so that long text either ends in a tappable read-less
 * label or is cut down to a read-more label. Tapping the label runs the callback through the
 * shared ToggleClickSpan. The caller keeps the expanded flag and decides when to toggle and
 * reapply.
 */
package app.view.readmore;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import app.strings.StringBuilders;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Customizes the formatting of text for read more or read less expanding of text.
 */
public final class ReadMoreHelper {
    public final ToggleClickSpan clickSpan;
    public final int maxLength;
    public final String readLessText;
    public final String readMoreText;
    public final TextView textView;
    public final int textSize;

    /**
     * The labels and the text size are read once here. LinkMovementMethod is set on the view so
     * that taps reach the ClickableSpan, which would otherwise never fire.
     */
    public ReadMoreHelper(int maxLength, TextView forView, kotlin.jvm.functions.Function0<Unit> onSpannableClickListener) {
        Intrinsics.checkNotNullParameter(forView, "forView");
        Intrinsics.checkNotNullParameter(onSpannableClickListener, "onSpannableClickListener");
        this.maxLength = maxLength;
        this.textView = forView;
        this.readMoreText = this.textView.getContext().getString(R.string.read_more_text);
        Intrinsics.checkNotNullExpressionValue(this.readMoreText, "forView.context.getString(R.string.read_more_text)");
        this.readLessText = this.textView.getContext().getString(R.string.read_less_text);
        Intrinsics.checkNotNullExpressionValue(this.readLessText, "forView.context.getString(R.string.read_less_text)");
        Context context = this.textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "forView.context");
        this.textSize = context.getResources().getDimensionPixelSize(R.dimen.read_more_text_size);
        this.clickSpan = new ToggleClickSpan(onSpannableClickListener);
        this.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Toggles between read more and read less states of the span.
     *
     * @param builder    SpannableStringBuilder
     * @param isExpanded Current expanded state
     */
    public final void applyToggle(SpannableStringBuilder builder, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Text no longer than maxLength is left as is.
        if (builder.length() <= this.maxLength) {
            return;
        }
        if (isExpanded) {
            // When expanded, the full text is kept and a space plus the read-less label is
            // appended.
            builder.append(StringBuilders.newBuilderWithChar(' ').append(this.readLessText).toString());
        } else {
            String spannableLabelText = StringBuilders.newBuilder("... ").append(this.readMoreText).toString();
            int i = this.maxLength;
            // When collapsed, everything from maxLength onward is replaced by "... " and the
            // read-more label. For example, with maxLength 10 a 25-character text keeps its first
            // 10 characters and then the label.
            builder.replace(i, builder.length(), spannableLabelText, 0, spannableLabelText.length());
        }
        // The last 9 characters of the builder receive the click, colour, bold and size spans.
        // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, 17 is SPAN_EXCLUSIVE_EXCLUSIVE and 18 is
        // SPAN_INCLUSIVE_INCLUSIVE.
        builder.setSpan(this.clickSpan, builder.length() - 9, builder.length(), 33);
        builder.setSpan(
                new ForegroundColorSpan(this.textView.getContext().getColor(R.color.colorPrimary)),
                builder.length() - 9,
                builder.length(),
                17);
        builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - 9, builder.length(), 17);
        builder.setSpan(
                new AbsoluteSizeSpan(this.textSize), builder.length() - 9, builder.length(), 18);
    }
}
