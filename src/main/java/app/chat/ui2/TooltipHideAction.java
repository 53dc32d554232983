/*
 * Wraps the given tooltip in a no-argument function that hides it through ViewUtils.hide, for
 * example to hand to RunnableInvoker.
 */
package app.chat.ui2;

import app.view.layout.ViewUtils;
import com.evdedex.maven.android.view.tooltip.TooltipView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to ViewUtils.hide for the given tooltip.
public final class TooltipHideAction extends FunctionReferenceImpl implements Function0 {
    public TooltipHideAction(TooltipView view) {
        super(0, view, ViewUtils.class, "hide", "hide(Landroid/view/View;)V", 1);
    }

    @Override
    public Object invoke() {
        // The tooltip is the receiver stored by the superclass at construction, so each call hides
        // that same view.
        ViewUtils.hide((TooltipView) this.receiver);
        return Unit.INSTANCE;
    }
}
