/*
 * A shared function object that calls goBack on whichever NavigationCallbacks it is given.
 */
package app.chat.ui2;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackFunction extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
    /**
     * It holds no receiver, so this one instance serves every caller.
     */
    public static final GoBackFunction INSTANCE = new GoBackFunction();

    public GoBackFunction() {
        // Passes arity 1, the declaring class, and goBack's name and JVM signature to the
        // superclass.
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        navigationCallbacks.goBack();
        return Unit.INSTANCE;
    }
}
