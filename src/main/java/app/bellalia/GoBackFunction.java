/*
 * A function object that calls goBack on the NavigationCallbacks it receives and returns Unit;
 * BellaLiaFragment dispatches it as a routing action when the back button is clicked.
 */
package app.bellalia;

import app.di.NavigationCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackFunction extends n.u.c.i implements n.u.b.l {
    public static final GoBackFunction INSTANCE = new GoBackFunction();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks p1 = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter((Object) p1, "p1");
        p1.goBack();
        return kotlin.Unit.INSTANCE;
    }

    public GoBackFunction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }
}
