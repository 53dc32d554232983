/*
 * Stateless singleton l that receives the NavigationCallbacks and returns Unit, so it can be
 * passed wherever a routing action is expected.
 */
package app.streettext;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

/**
 * Navigation action whose only effect is goBack. It returns the unit value.
 */
public final class ViewStateDisposer extends k implements l<NavigationCallbacks, Unit> {
    public static final ViewStateDisposer instance = new ViewStateDisposer();

    @Override
    public Unit invoke(NavigationCallbacks obj) {
        NavigationCallbacks navigationCallbacks = obj;
        // A null argument throws before goBack is reached.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.goBack();
        return Unit.INSTANCE;
    }

    public ViewStateDisposer() {
        super(1);
    }
}
