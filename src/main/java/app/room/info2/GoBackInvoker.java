/*
 * Stateless singleton that calls goBack on the NavigationCallbacks it is given and returns Unit;
 * the super call passes arity one plus goBack's name and signature.
 */
package app.room.info2;

import app.di.NavigationCallbacks;

public final class GoBackInvoker extends n.u.c.i implements n.u.b.l {
    public static final GoBackInvoker INSTANCE = new GoBackInvoker();

    public GoBackInvoker() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object navigationCallbacks) {
        NavigationCallbacks p1 = (NavigationCallbacks) navigationCallbacks;
        p1.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
