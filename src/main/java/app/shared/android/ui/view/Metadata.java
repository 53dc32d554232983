package app.shared.android.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.evdedex.maven.android.view.MessageSnackbar;

/**
 * Ends MessageSnackbar.animateOut: once the message view has slid out, it is removed from the
 * snackbar.
 */
public final class Metadata extends AnimatorListenerAdapter {
    public final MessageSnackbar snackbar;
    public final View view;

    public Metadata(MessageSnackbar snackbar, View view) {
        this.snackbar = snackbar;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        snackbar.removeView(view);
    }
}
