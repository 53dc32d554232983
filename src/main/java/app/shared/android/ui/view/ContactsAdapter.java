package app.shared.android.ui.view;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Posted by MessageSnackbar.showMessage once the message view is laid out: slides the view up
 * from the snackbar's bottom edge until its own bottom edge meets it, over 350 ms.
 */
public final class ContactsAdapter implements Runnable {
    public final View view;

    public ContactsAdapter(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View parent = (View) view.getParent();
        if (parent == null) {
            // Already dismissed and removed.
            return;
        }
        view.animate()
                .setInterpolator(new DecelerateInterpolator())
                .y(parent.getHeight() - view.getHeight())
                .setDuration(350)
                .start();
    }
}
