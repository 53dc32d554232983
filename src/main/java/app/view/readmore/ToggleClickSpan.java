package app.view.readmore;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import n.u.c.j;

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
        j.e(widget, "widget");
        this.action.invoke();
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        j.e(ds, "ds");
        ds.setUnderlineText(false);
    }
}
