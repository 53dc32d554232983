/*
 * Shared singleton that takes a NavigationCallbacks, calls its goBack and returns Unit; the
 * fragment's close button passes it to dispatchRoutingAction.
 */
package app.webview;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class GoBackAction extends n.u.c.i implements l {
    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        // Arity 1, with NavigationCallbacks.goBack as the referenced method.
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        // A null argument throws here, before goBack is reached.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return Unit.INSTANCE;
    }
}
