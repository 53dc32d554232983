/*
 * Function reference to NavigationCallbacks.goBack, used as a routing action. The dispatcher
 * supplies the callbacks, and invoke rejects null before calling goBack. It holds no state, so one
 * shared INSTANCE serves every dispatch.
 */
package app.product.reply;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackFunction extends FunctionReferenceImpl implements Function1 {
    public static final GoBackFunction INSTANCE = new GoBackFunction();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return Unit.INSTANCE;
    }

    public GoBackFunction() {
        // Arity 1 and the goBack()V descriptor only describe the referenced method for Kotlin
        // reflection; invoke does not read them.
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }
}
