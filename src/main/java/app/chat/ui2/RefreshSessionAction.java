/*
 * A no-argument callback that dispatches a ReportDisplayAction through the room fragment's view
 * model.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshSessionAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomFragment handler;

    public RefreshSessionAction(RoomFragment backPressHandler, SenderType senderType) {
        super(0);
        this.handler = backPressHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // getViewStates returns the RoomViewModel, which is both the dispatcher and the argument
        // of the new action.
        RoomViewModel viewModel = this.handler.getViewStates();
        viewModel.dispatchRoutingAction(new ReportDisplayAction(viewModel));
        return Unit.INSTANCE;
    }
}
