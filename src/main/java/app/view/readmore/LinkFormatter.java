package app.view.readmore;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the web addresses in a text tappable: each one is handed to onLinkClicked when tapped.
 */
public final class LinkFormatter {
    public final TextView textView;
    public final Function1<? super String, Unit> onLinkClicked;

    public LinkFormatter(TextView textView, Function1<? super String, Unit> onLinkClicked) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        this.textView = textView;
        this.onLinkClicked = onLinkClicked;
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds a click span over every web address found in builder.
     */
    public final void applyLinks(SpannableStringBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Matcher matcher = Patterns.WEB_URL.matcher(builder);
        while (matcher.find()) {
            final String url = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onLinkClicked.invoke(url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
