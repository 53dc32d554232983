/*
 * A no-argument callback that closes the media picker for the room fragment it holds. Each time it
 * is invoked it passes that fragment to MediaPickerDialog.dismiss, and it keeps no other state.
 */
package app.chat.ui2;

import app.media.MediaPickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomFragment handler;

    public DismissDialogAction(RoomFragment backPressHandler, SenderType senderType) {
        super(0);
        this.handler = backPressHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Dismissal goes through MediaPickerDialog, with the handler as its target.
        MediaPickerDialog.dismiss(this.handler);
        return Unit.INSTANCE;
    }
}
