/*
 * Routing action that needs only the NavigationCallbacks it is invoked with; the stored
 * RoomViewModel is not read by invoke.
 */
package app.chat.ui2;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Shows the general error dialog through NavigationCallbacks.
 */
public final class ReportDisplayAction extends k implements l {
    public final RoomViewModel state;

    public ReportDisplayAction(RoomViewModel roomViewModel) {
        super(1);
        this.state = roomViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        // A null callbacks argument throws before any dialog is shown.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.showGeneralError();
        return Unit.INSTANCE;
    }
}
