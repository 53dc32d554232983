/*
 * Handles a dialog button click for a BusinessInfoFragment by telling its view states that the
 * dialog closed. Kinds 0 and 1 do the same thing, the dialog and the button index are ignored, and
 * any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.brand.block.BusinessInfoFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /** Selects which of the merged handlers runs. */
    public final int kind;
    public final Object target;

    public DialogDismissListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.kind;
        if (mode == 0) {
            ((BusinessInfoFragment) this.target).getViewStates().onDialogClosed();
        } else if (mode == 1) {
            ((BusinessInfoFragment) this.target).getViewStates().onDialogClosed();
        } else {
            throw null;
        }
    }
}
