/*
 * Registered on every error dialog the presenter builds, so any dismissal, by either button or
 * otherwise, calls dequeue on the presenter's errorDialogQueue.
 */
package app.errordialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ErrorDialogPresenter presenter;

    public DialogDismissListener(ErrorDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        presenter.errorDialogQueue.dequeue();
    }
}
