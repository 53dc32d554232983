/*
 * Shared function object that, given NavigationCallbacks, calls goBack on it and returns Unit. A
 * null argument fails the parameter check before any navigation.
 */
package app.catalog;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackReference extends n.u.c.i implements n.u.b.l {
    public static final GoBackReference INSTANCE = new GoBackReference();

    public GoBackReference() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
