/*
 * Behaves like GoBackFunction, calling goBack on the given NavigationCallbacks;
 * SelectStateFunction dispatches this one after recording a selected state.
 */
package app.bellalia;

import app.di.NavigationCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackHandler extends n.u.c.i implements n.u.b.l {
    public static final GoBackHandler INSTANCE = new GoBackHandler();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks p1 = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter((Object) p1, "p1");
        p1.goBack();
        return kotlin.Unit.INSTANCE;
    }

    public GoBackHandler() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }
}
