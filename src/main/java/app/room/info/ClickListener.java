/*
 * Handles the three taps of the room-info edit screen in one listener, choosing a branch by the
 * action code given at construction and casting target to the RoomInfoEditFragment that owns the
 * views. Code 0 opens a dialog listing the media picker options. Code 1 hands
 * GoBackEventHandler.INSTANCE to the view model's routing dispatch. Code 2 reads the name and
 * description inputs, passes them with the view model to a RoomUpdateConsumer applied to the room
 * stream, and gives the result to the view model's execute. Any other code throws.
 */
package app.room.info;

import android.view.View;
import android.widget.EditText;


import app.resources.ids.ResourceIds;
import app.message.source.room.Room;

import com.evdedex.maven.android.R;

import e0.b.t;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the fragment's initViews gives 0 to the avatar, 1 to the back
     * view and 2 to the done view.
     */
    public final int action;
    /**
     * Held as Object and cast to RoomInfoEditFragment in every branch, so a target of another type
     * fails with ClassCastException on the first tap.
     */
    public final Object target;

    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                RoomInfoEditViewModel viewStates = ((RoomInfoEditFragment) this.target).getViewStates();
                if (viewStates != null) {
                    viewStates.dispatchRoutingAction(GoBackEventHandler.INSTANCE);
                    return;
                }
                throw null;
            } else if (i == 2) {
                RoomInfoEditViewModel viewStates2 = ((RoomInfoEditFragment) this.target).getViewStates();
                EditText editText = (EditText) ((RoomInfoEditFragment) this.target).getCachedView(ResourceIds.room_info_edit_name_input);
                Intrinsics.checkNotNullExpressionValue(editText, "room_info_edit_name_input");
                // The texts are read at tap time, so the update carries whatever is typed at that
                // moment, including an empty string.
                String name = editText.getText().toString();
                EditText editText2 = (EditText) ((RoomInfoEditFragment) this.target).getCachedView(ResourceIds.room_info_edit_description);
                Intrinsics.checkNotNullExpressionValue(editText2, "room_info_edit_description");
                String description = editText2.getText().toString();
                if (viewStates2 != null) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(description, "description");
                    t<Room> update = viewStates2.roomFlowable.u().i(new RoomUpdateConsumer<>(viewStates2, name, description));
                    Intrinsics.checkNotNullExpressionValue(update, "roomFlowable\n           \u2026goBack)\n                }");
                    // Running the update is left to the view model's execute rather than to the
                    // click handler.
                    viewStates2.execute(update.ignoreElement());
                    return;
                }
                throw null;
            } else {
                throw null;
            }
        } else {
            RoomInfoEditFragment roomInfoEditFragment = (RoomInfoEditFragment) this.target;
            if (roomInfoEditFragment != null) {
                // The builder takes the fragment's context, so this branch needs the fragment to
                // be attached; requireContext throws otherwise.
                e.j.a.b.y.b dialogBuilder = new e.j.a.b.y.b(roomInfoEditFragment.requireContext(), 0);
                dialogBuilder.i(R.string.media_picker_title);
                PromptDialogListener optionListener = new PromptDialogListener(roomInfoEditFragment);
                // The picker's choices come from the media_picker_options array, and
                // PromptDialogListener handles the one chosen.
                dialogBuilder.setItems(R.array.media_picker_options, optionListener);
                dialogBuilder.d();
                return;
            }
            throw null;
        }
    }
}
