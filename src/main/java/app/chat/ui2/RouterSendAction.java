package app.chat.ui2;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Calls showRoomInfo with the room id captured at construction. The argument is cast to
 * NavigationCallbacks, so any other type throws ClassCastException.
 */
public final class RouterSendAction extends Lambda implements Function1 {
    public final String roomId;

    public RouterSendAction(String roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.showRoomInfo(this.roomId);
        return Unit.INSTANCE;
    }
}
