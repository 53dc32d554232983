/*
 * One click listener shared by three RoomInfoFragment buttons, where kind picks the action: 0
 * (back) routes GoBackInvoker, 1 (edit) resets the user selection and routes RoomIdRouter, and 2
 * (report) shows the fragment's report dialog.
 */
package app.room.info2;

import android.view.View;

import app.mvi.BaseViewModel;

public final class RoomInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public RoomInfoClickListener(int i, Object roomInfoFragment) {
        this.kind = i;
        this.fragment = roomInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            RoomInfoFragment roomInfoFragment = (RoomInfoFragment) this.fragment;
            BaseViewModel viewModel = roomInfoFragment.getViewStates();
            if (viewModel != null) {
                viewModel.dispatchRoutingAction(GoBackInvoker.INSTANCE);
            } else {
                throw null;
            }
        } else if (i == 1) {
            RoomInfoFragment roomInfoFragment2 = (RoomInfoFragment) this.fragment;
            RoomInfoPresenter viewModel2 = roomInfoFragment2.getViewStates();
            // The selection is set to "" before routing, as the leave confirmation also does
            // before leaving.
            viewModel2.userSelectionSubject.c("");
            viewModel2.dispatchRoutingAction(new RoomIdRouter(viewModel2));
        } else if (i == 2) {
            ((androidx.appcompat.app.AlertDialog) ((RoomInfoFragment) this.fragment).dialog$delegate.getValue()).show();
        } else {
            // Any kind other than 0, 1 or 2 raises a NullPointerException through throw null.
            throw null;
        }
    }
}
