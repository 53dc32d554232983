/*
 * Starts the logout when a dialog button is pressed: it asks the session manager of the fragment's
 * view model for the logout Completable, attaches a LogoutTrigger bound to that view model, and
 * hands the result to the view model to run.
 */
package app.chat.actions;

import android.content.DialogInterface;


import io.reactivex.Completable;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public LogoutClickListener(final ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final ProfileViewModel viewModel = owner.getViewStates();
        // LogoutTrigger is attached to the logout Completable for this view model.
        final Completable logout = viewModel.sessionManager.logout().g(new LogoutTrigger(viewModel));
        // The chain is only built here; it is the view model's execute that is given the
        // Completable to run.
        viewModel.execute(logout);
    }


    public final ProfileFragment owner;
}
