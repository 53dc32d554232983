/*
 * Computes the circular reveal radius as the diagonal of the dialog's content view, so a circle of
 * that radius covers the whole view from any corner it starts at.
 */
package app.chat.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDiagonalProvider extends Lambda<Float> implements Function0<Float> {
    public final CircularRevealDialog dialog;

    public DialogDiagonalProvider(CircularRevealDialog circularRevealDialog) {
        super(0);
        this.dialog = circularRevealDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public Float invoke() {
        float width = (float) this.dialog.contentView.getWidth();
        float pow = (float) Math.pow((double) width, (double) 2);
        float height = (float) this.dialog.contentView.getHeight();
        // Example: a 300 by 400 pixel view gives sqrt(90000 + 160000) = 500.
        return Float.valueOf((float) Math.sqrt((double) (pow + ((float) Math.pow((double) height, (double) 2)))));
    }
}
