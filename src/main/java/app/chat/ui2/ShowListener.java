/*
 * Plays the opening animation of a CircularRevealDialog when the dialog is shown.
 */
package app.chat.ui2;

import android.content.DialogInterface;
import android.view.ViewAnimationUtils;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final CircularRevealDialog dialog;

    public ShowListener(CircularRevealDialog circularRevealDialog) {
        this.dialog = circularRevealDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Turns the anchor 45 degrees; dismiss turns it back by the same amount.
        this.dialog.forView.animate().rotationBy(45.0f).start();
        // Grows the circle from radius 0 to the content diagonal. If dismiss has not read the
        // lazies first, this first read fixes the centre and radius from the sizes at show time.
        ViewAnimationUtils.createCircularReveal(this.dialog.contentView, ((Number) this.dialog.startX$delegate.getValue()).intValue(), ((Number) this.dialog.startY$delegate.getValue()).intValue(), 0.0f, ((Number) this.dialog.radius$delegate.getValue()).floatValue()).start();
    }
}
