package app.brand.block;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

/**
 * Singleton navigation action. When invoked with a NavigationCallbacks, it calls goBack on it and
 * returns Unit.INSTANCE.
 */
public final class GoBackAction extends i implements l {
    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object o1) {
        NavigationCallbacks p1 = (NavigationCallbacks) o1;
        Intrinsics.checkNotNullParameter(p1, "p1");
        p1.goBack();
        return Unit.INSTANCE;
    }
}
