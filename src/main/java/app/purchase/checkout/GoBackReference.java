/*
 * A singleton function object that calls goBack on the NavigationCallbacks it receives and returns
 * Unit. A null argument fails checkNotNullParameter, and any other type fails the cast.
 */
package app.purchase.checkout;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackReference extends n.u.c.i implements n.u.b.l
{
    public static final GoBackReference INSTANCE = new GoBackReference();

    public GoBackReference() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        final NavigationCallbacks navigationCallbacks = (NavigationCallbacks) o;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
