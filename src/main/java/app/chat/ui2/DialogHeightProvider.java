/*
 * Supplies the y origin of the circular reveal, measured inside the content view.
 */
package app.chat.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogHeightProvider extends Lambda<Integer> implements Function0<Integer> {
    public final CircularRevealDialog dialog;
    public final boolean fromBottom;

    public DialogHeightProvider(CircularRevealDialog circularRevealDialog, boolean fromBottom) {
        super(0);
        this.dialog = circularRevealDialog;
        this.fromBottom = fromBottom;
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        // Gives the bottom edge when fromBottom is set and the top edge, 0, otherwise; a height
        // read before layout is also 0, so such a reveal starts at the top.
        return Integer.valueOf(this.fromBottom ? this.dialog.contentView.getHeight() : 0);
    }
}
