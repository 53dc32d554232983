package app.shared.android.ui.view;

import android.view.View;

import com.evdedex.maven.android.view.MessageSnackbar;

/**
 * MessageSnackbar's scheduled dismissal: slides the message view back out of the snackbar.
 */
public final class DismissRunnable implements Runnable {
    public final MessageSnackbar snackbar;
    public final View view;

    public DismissRunnable(MessageSnackbar snackbar, View view) {
        this.snackbar = snackbar;
        this.view = view;
    }

    @Override
    public void run() {
        MessageSnackbar.Companion.animateOut(snackbar, view);
    }
}
