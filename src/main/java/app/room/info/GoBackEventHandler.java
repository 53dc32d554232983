/*
 * Function object that takes a NavigationCallbacks, calls goBack on it and returns Unit; INSTANCE
 * is the shared stateless instance to pass as a routing action.
 */
package app.room.info;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackEventHandler extends n.u.c.k implements n.u.b.l {
    public static final GoBackEventHandler INSTANCE = new GoBackEventHandler();

    public GoBackEventHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
