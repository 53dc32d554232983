/*
 * Function reference to NavigationCallbacks.goBack that ProductReplyClickListener dispatches for
 * close and overlay clicks. It behaves like GoBackFunction but is a separate shared INSTANCE.
 * invoke rejects null callbacks, then calls goBack.
 */
package app.product.reply;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RouterGoBackFunction extends FunctionReferenceImpl implements Function1 {
    public static final RouterGoBackFunction INSTANCE = new RouterGoBackFunction();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return Unit.INSTANCE;
    }

    public RouterGoBackFunction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }
}
