/*
 * Bound one-argument reference to the presenter's showUserDialog. Its invoke casts the argument to
 * String, throwing ClassCastException for any other type, and hands it to the presenter's
 * userSelectionSubject.c.
 */
package app.room.info2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowUserDialogFunction extends FunctionReferenceImpl implements Function1 {
    public ShowUserDialogFunction(RoomInfoPresenter receiver) {
        super(1, receiver, RoomInfoPresenter.class, "showUserDialog", "showUserDialog(Ljava/lang/String;)V", 0);
    }

    @Override public Object invoke(Object userId) {
        RoomInfoPresenter viewModel = (RoomInfoPresenter) receiver;
        viewModel.userSelectionSubject.c((String) userId);
        return Unit.INSTANCE;
    }
}
