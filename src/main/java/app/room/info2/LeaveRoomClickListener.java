/*
 * Responds to a dialog click, whatever the button index, using the fragment's current presenter.
 * It puts two sources in one array: the room flow taken through RoomFeedLoader, and the leave
 * request for the presenter's roomId. It wraps them, chains ReportIntentAction through g, and
 * passes the result to execute.
 */
package app.room.info2;

import android.content.DialogInterface;

import app.mvi.BaseViewModel;

public final class LeaveRoomClickListener implements DialogInterface.OnClickListener {
    public final RoomInfoFragment fragment;

    public LeaveRoomClickListener(RoomInfoFragment fragment) {this.fragment = fragment;}

    @Override public final void onClick(DialogInterface dialog, int which) {
        RoomInfoPresenter viewModel = fragment.getViewStates();
        e0.b.f[] temp = new e0.b.f[2];
        temp[0] = viewModel.roomFlowable.u().m(new RoomFeedLoader<>(viewModel));
        temp[1] = viewModel.roomSource.leaveRoom(viewModel.roomId);
        // Merge both sources, delaying errors until both have finished
        e0.b.c0.b.b.a(temp, "sources is null");
        e0.b.b completable = new e0.b.c0.e.a.k(temp);
        completable = completable.g(new ReportIntentAction(viewModel));
        viewModel.execute(completable);
    }
}
