/*
 * Handles a choice in a member's option dialog; any option other than 0 is ignored. Option 0 sets
 * up a second dialog with the remove title and message resources. Confirming it cancels both
 * dialogs and calls the presenter's userSelectionSubject.c with an empty string. It then wraps a
 * KickUserCompletable for this userId, chains ParticipantRemoveTracker through g, and passes the
 * result to the presenter's execute.
 */
package app.room.info2;

import android.content.DialogInterface;

import com.evdedex.maven.android.R;

import app.message.source.room.KickUserCompletable;
import app.message.source.room.RoomRepository;
import app.mvi.BaseViewModel;

public final class RemoveParticipantClickListener implements DialogInterface.OnClickListener {
    /**
     * Captured when the listener is created, while the presenter, roomSource and roomId are read
     * from the fragment only when the removal is confirmed.
     */
    public final String userId;
    public final RoomInfoFragment fragment;

    @Override public final void onClick(final DialogInterface dialog, int option) {
        // The first option of the member menu removes the participant
        if (option == 0) {
            e.j.a.b.y.b alertDialog = new e.j.a.b.y.b(fragment.requireContext(), 0);
            alertDialog.i(R.string.room_info_dialog_remove_title);
            alertDialog.e(R.string.room_info_dialog_remove_message);
            DialogInterface.OnClickListener doRemoveListener = new DialogInterface.OnClickListener() {
                @Override public final void onClick(DialogInterface di, int which) {
                    dialog.cancel();
                    di.cancel();
                    RoomInfoPresenter viewModel = fragment.getViewStates();
                    viewModel.userSelectionSubject.c("");
                    RoomRepository roomSource = viewModel.roomSource;
                    String roomId = viewModel.roomId;
                    e0.b.b removeFromRoom = e0.b.b.e(new KickUserCompletable(roomSource, roomId, userId));
                    e0.b.b completable = removeFromRoom.g(new ParticipantRemoveTracker(viewModel));
                    viewModel.execute(completable);
                }
            };
            // The positive-button resource is paired with doRemoveListener and the negative one
            // with a null listener.
            alertDialog = alertDialog.h(R.string.alert_dialog_positive, doRemoveListener);
            alertDialog.f(R.string.alert_dialog_negative, null);
            alertDialog.d();
        }
    }

    public RemoveParticipantClickListener(RoomInfoFragment fragment,
                                          String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }
}
