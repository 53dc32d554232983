/*
 * Bound reference to RoomInfoPresenter.addParticipants whose invoke works directly on the receiver
 * presenter. It calls userSelectionSubject.c with an empty string, builds a value from
 * roomFlowable through u and i with a RoomUpdateConsumer, and passes its ignoreElement() result to
 * the presenter's execute.
 */
package app.room.info2;

import app.message.source.room.Room;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddParticipantsFunction extends FunctionReferenceImpl implements Function0 {
    @Override public Object invoke() {
        RoomInfoPresenter viewModel = (RoomInfoPresenter) receiver;
        viewModel.userSelectionSubject.c("");
        e0.b.t<Room> room = viewModel.roomFlowable.u().i(new RoomUpdateConsumer<>(viewModel));
        viewModel.execute(room.ignoreElement());
        return Unit.INSTANCE;
    }

    public AddParticipantsFunction(RoomInfoPresenter receiver) {
        super(0, receiver, RoomInfoPresenter.class, "addParticipants", "addParticipants()V", 0);
    }
}
