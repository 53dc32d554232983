/*
 * Shows an update dialog whenever forceUpdateStream, taken from the version config's
 * isRegisteredSubject, emits true, and hides it on false. The constructor builds the dialog once,
 * gives its positive button a click handler that opens the update URL from remote config in a VIEW
 * intent, then subscribes to the stream with ThrowableLogger handling errors. The subscription is
 * held in disposables, and every emission reuses the same dialog instance.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.registration.AppVersionConfig;

import com.evdedex.maven.android.R;

import e0.b.h;
import e0.b.s;
import e0.b.z.a;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogController {
    public final a disposables;
    public final h<Boolean> forceUpdateStream;
    public AlertDialog updateDialog;
    public final AppVersionConfig updateManager;

    public UpdateDialogController(final Context context, AppVersionConfig updateManager, s backgroundThreadScheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(updateManager, "updateManager");
        Intrinsics.checkNotNullParameter(backgroundThreadScheduler, "backgroundThreadScheduler");
        this.updateManager = updateManager;
        this.forceUpdateStream = updateManager.isRegisteredSubject;
        this.disposables = new a();
        e.j.a.b.y.b dialogBuilder = new e.j.a.b.y.b(context, 0);
        dialogBuilder.i(R.string.force_update_dialog_title);
        dialogBuilder.e(R.string.force_update_dialog_message);
        e.j.a.b.y.b builder = dialogBuilder.h(R.string.continue_button_text, null);
        // Not cancelable, so back presses and touches outside cannot close it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.d();
        dialog.dismiss();
        android.widget.Button positiveButton = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // The button opens the store page instead of closing the dialog
        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URL is fetched on each tap rather than when the dialog is built.
                intent.setData(Uri.parse(UpdateDialogController.this.updateManager.remoteConfigManager.getUpdateUrl()));
                // Launched from the constructor's context, which this listener keeps for as long
                // as the dialog exists.
                context.startActivity(intent);
            }
        });
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild…)\n            }\n        }");
        this.updateDialog = dialog;
        // The dialog is shown and dismissed on the main thread, whatever thread the stream emits on.
        h<Boolean> observed = this.forceUpdateStream.L(backgroundThreadScheduler).D(e0.b.y.a.a.a(android.os.Looper.getMainLooper(), true));
        e0.b.b0.e_2<? super Boolean> consumer = new e0.b.b0.e_2<Boolean>() {

            @Override // e0.b.b0.e_2
            public final void accept(Boolean forceUpdate) {
                // A true value shows the dialog even if it is already showing; false dismisses it
                // only when visible, so repeated false values do nothing.
                if (forceUpdate.booleanValue()) {
                    UpdateDialogController.this.updateDialog.show();
                } else if (UpdateDialogController.this.updateDialog.isShowing()) {
                    UpdateDialogController.this.updateDialog.dismiss();
                }
            }
        };
        ThrowableLogger throwableLogger = ThrowableLogger.INSTANCE;
        // Errors from the stream reach ThrowableLogger through ConsumerAdapter, which invokes it
        // and drops its Unit result.
        this.disposables.b(observed.H(consumer, new ConsumerAdapter(throwableLogger)));
    }
}
