/*
 * Routing action for the back button: invoked with the navigation callbacks, it calls goBack, and
 * the super arguments name that method and its JVM signature for the function reference.
 */
package app.payment.contact;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackAction extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Unit invoke(NavigationCallbacks navigationCallbacks) {
        navigationCallbacks.goBack();
        return Unit.INSTANCE;
    }
}
