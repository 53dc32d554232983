/*
 * Wraps a CircularRevealDialog as a no-argument function: invoking it casts g_2 to
 * CircularRevealDialog, dismisses it, and returns Unit.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissFunctionReference extends n.u.c.i implements Function0 {
    @Override
    public Object invoke() {
        ((CircularRevealDialog) this.g_2).dismiss();
        return Unit.INSTANCE;
    }

    public DismissFunctionReference(CircularRevealDialog circularRevealDialog) {
        super(0, circularRevealDialog, CircularRevealDialog.class, "dismiss", "dismiss()V", 0);
    }
}
