package unnamed;

import android.content.DialogInterface;

import app.errordialog.ErrorDialog;
import app.errordialog.ErrorDialogPresenter;

/**
 * The error dialog's Retry (kind 0) and Cancel (kind 1) buttons. Target must be an
 * ErrorDialogPresenter and argument an ErrorDialog; both are cast on every click.
 */
public final class DialogQuantityListener implements DialogInterface.OnClickListener {
    /** Selects which of the merged handlers runs. */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogQuantityListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * For a dialog id of 3, kind 0 sends 3 on cancelSubject and kind 1 sends -3; other kinds throw
     * a NullPointerException.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode == 1) {
                // The second button sends the id with the opposite sign.
                ((ErrorDialogPresenter) this.target).cancelSubject.c(-((ErrorDialog) this.argument).id);
                return;
            }
            throw null;
        }
        ((ErrorDialogPresenter) this.target).cancelSubject.c(((ErrorDialog) this.argument).id);
    }
}
