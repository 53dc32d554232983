package app.view.readmore;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class takes care of handling the read more and read less click events.
 */
public final class ToggleClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function0 action;

    public ToggleClickSpan(kotlin.jvm.functions.Function0 action) {
        super();
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.action.invoke();
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(false);
    }
}
