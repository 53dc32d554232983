/*
 * Computes the horizontal centre of the dialog's anchor view on demand, for use as the x origin of
 * the circular reveal; the dialog wraps it in a lazy value.
 */
package app.chat.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CenterXProvider extends Lambda<Integer> implements Function0<Integer> {
    public final CircularRevealDialog dialog;

    public CenterXProvider(CircularRevealDialog circularRevealDialog) {
        super(0);
        this.dialog = circularRevealDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        // The width is halved in integer arithmetic before the float add: x 10.5 and width 101
        // give 10.5 + 50 = 60.5, truncated to 60.
        return Integer.valueOf((int) (this.dialog.forView.getX() + ((float) (this.dialog.forView.getWidth() / 2))));
    }
}
