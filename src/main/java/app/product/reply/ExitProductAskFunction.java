/*
 * Stateless single instance that, given a NavigationCallbacks object, calls its
 * returnToBusinessChat and returns Unit. The argument arrives as Object and is cast, so any other
 * type fails with ClassCastException, while null passes the cast and then fails the not-null
 * check.
 */
package app.product.reply;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Function reference to NavigationCallbacks.returnToBusinessChat()
public final class ExitProductAskFunction extends n.u.c.i implements n.u.b.l {
    public static final ExitProductAskFunction INSTANCE = new ExitProductAskFunction();

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.returnToBusinessChat();
        return Unit.INSTANCE;
    }

    public ExitProductAskFunction() {
        super(1, NavigationCallbacks.class, "returnToBusinessChat", "returnToBusinessChat()V", 0);
    }
}
