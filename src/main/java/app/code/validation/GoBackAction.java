/*
 * Shared function object that takes a NavigationCallbacks, calls its goBack and returns Unit.
 */
package app.code.validation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class GoBackAction extends i implements l {
    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-NavigationCallbacks argument fails at this cast, and a null one is rejected by the
        // parameter check before goBack is called.
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return Unit.INSTANCE;
    }
}
