/*
 * A function object that calls goBack on the NavigationCallbacks it receives and returns Unit. Its
 * shared instance is the routing action dispatched by the view model's back handlers.
 */
package app.address.autocomplete;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackAction extends n.u.c.i implements n.u.b.l {
    public static final GoBackAction instance = new GoBackAction();

    public GoBackAction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object input) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) input;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
