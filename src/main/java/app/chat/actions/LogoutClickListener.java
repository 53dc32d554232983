package app.chat.actions;

import android.content.DialogInterface;

import app.mvi.BaseViewModel;

import io.reactivex.Completable;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public LogoutClickListener(final ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final ProfileViewModel viewModel = owner.getViewStates();
        // LogoutRoutingAction is attached to the logout Completable for this view model.
        final Completable logout = viewModel.sessionManager.logout().g(new LogoutRoutingAction(viewModel));
        // The null argument with mask 2 leaves the second parameter of execute at its Kotlin
        // default.
        BaseViewModel.execute$default(viewModel, logout, null, 2, null);
    }


    public final ProfileFragment owner;
}
