/*
 * Coordinates the error and progress dialogs. Whenever errorDialogQueue changes and is not empty,
 * its head is pushed into errorDialogSubject, whose subscription calls showErrorDialog. That
 * method builds a non-cancelable alert with retry and cancel buttons and a dismiss listener that
 * dequeues the queue. Separately, idSet's change listener keeps a single progress dialog up while
 * any request id is in the set and dismisses it when the set empties, and timers holds each
 * request's timer subscription keyed by request id.
 */
package app.errordialog;

import android.app.Activity;
import android.app.Dialog;

import app.queue.ObservableQueue;
import app.queue.ObservableSet;
import app.queue.QueueContract;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MavenApplication;

import e.j.c.a.b0.u;

import e0.b.s;

import java.util.Collection;
import java.util.HashMap;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DialogQuantityListener;

public final class ErrorDialogPresenter {
    /**
     * Null whenever no progress dialog is up; the set listener checks and resets it, so at most
     * one progress dialog exists at a time.
     */
    public Dialog progressDialog;
    public MavenApplication application;
    public final s backgroundScheduler;
    public final s mainThreadScheduler;
    public final AtomicInteger nextId;
    public final QueueContract<ErrorDialog> errorDialogQueue;
    /**
     * Request id to its timer subscription; RequestTimer puts entries, and TimerDisposer removes
     * and disposes them.
     */
    public final HashMap<Integer, e0.b.z.b> timers;
    public final ObservableSet<Integer> idSet;
    public final e0.b.d0.a<ErrorDialog> errorDialogSubject;
    /**
     * Carries request ids; RequestFlow keeps those equal to its requestId in absolute value, and
     * CancelHandler treats a negative one as a cancel.
     */
    public final e0.b.d0.c<Integer> cancelSubject;
    public final e0.b.z.a disposables;

    public ErrorDialogPresenter(MavenApplication mavenApplication, s backgroundScheduler, s mainThreadScheduler) {
        application = mavenApplication;
        this.backgroundScheduler = backgroundScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        nextId = new AtomicInteger(1);
        errorDialogQueue = new ObservableQueue<>();
        timers = new HashMap<>();
        idSet = new ObservableSet();
        errorDialogSubject = new e0.b.d0.a<>();
        cancelSubject = new e0.b.d0.c<>();
        disposables = new e0.b.z.a();

        // The head of the queue is the dialog to show next
        n.u.b.l onQueueChangedListener = queueObject -> {
            // When the queue is empty nothing is emitted, so dismissing the last queued dialog
            // brings up no further dialog.
            Collection<ErrorDialog> queue = (Queue<ErrorDialog>) queueObject;
            if (!queue.isEmpty()) {
                errorDialogSubject.c((ErrorDialog) n.r.f.j(queue));
            }
            return kotlin.Unit.INSTANCE;
        };
        errorDialogQueue.setOnQueueChangedListener(onQueueChangedListener);

        // A progress dialog is shown while any request id is in the set
        n.u.b.l onSetChangedListener = setObject -> {
            Collection<Integer> ids = (Set<Integer>) setObject;
            if (!ids.isEmpty()) {
                Activity activity = application.getCurrentActivity();
                // The dialog is not created without a current activity or while one is already up,
                // so an id added while no activity exists shows nothing until the set changes
                // again.
                if (activity != null && progressDialog == null) {
                    Dialog dialog = new Dialog(activity, R.style.ProgressDialog);
                    // The user cannot dismiss the progress dialog; it goes away only when the set
                    // becomes empty.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.progress_dialog_layout);
                    progressDialog = dialog;
                    dialog.show();
                }
            } else {
                Dialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Reset even when there was nothing to dismiss, so the next non-empty set creates
                // a fresh dialog.
                progressDialog = null;
            }
            return kotlin.Unit.INSTANCE;
        };
        u.n();
        // IdAddAction and IdRemovalAction invoke this field directly after changing the set's
        // items.
        idSet.changeListener = onSetChangedListener;

        e0.b.h errorDialogFlowable = errorDialogSubject
                .D(mainThreadScheduler)
                .L(backgroundScheduler);

        // Each emitted ErrorDialog goes to showErrorDialog, and errors in the stream go to
        // ThrowableWarnLogger.
        e0.b.z.b onErrorDialogQueueChangedDisposable = errorDialogFlowable.H(
                new FunctionConsumer(errorDialog -> {
                    showErrorDialog((ErrorDialog) errorDialog);
                    return kotlin.Unit.INSTANCE;
                }),
                new FunctionConsumer(ThrowableWarnLogger.INSTANCE));

        // Kept in disposables together with the presenter's other subscriptions.
        disposables.b(onErrorDialogQueueChangedDisposable);
    }

    private void showErrorDialog(ErrorDialog errorDialog) {
        Activity activity = application.getCurrentActivity();
        // Without a current activity the dialog is skipped, and because no dismiss listener is
        // attached, nothing dequeues the queue for it.
        if (activity != null) {
            DialogText dialogText = errorDialog.dialogText;

            e.j.a.b.y.b dialogBuilder = new e.j.a.b.y.b(activity, R.style.AlertDialog);
            // A null dialogText falls back to the generic title and message strings.
            dialogBuilder.i(dialogText != null ? dialogText.titleRes : R.string.generic_error_dialog_title);
            dialogBuilder.e(dialogText != null ? dialogText.messageRes : R.string.generic_error_dialog_message);
            // not cancelable
            dialogBuilder.setCancelable(false);
            // Retry gets a DialogQuantityListener with 0 and cancel one with 1; each carries this
            // presenter and the dialog being shown.
            e.j.a.b.y.b buttonsBuilder = dialogBuilder.h(R.string.alert_dialog_retry,
                    new DialogQuantityListener(0, this, errorDialog));
            buttonsBuilder.f(R.string.alert_dialog_cancel, new DialogQuantityListener(1, this, errorDialog));
            // dismiss listener
            buttonsBuilder.setOnDismissListener(new DialogDismissListener(this));
            buttonsBuilder.d();
        }
    }
}
