/*
 * Does the same as GoBackEventHandler: it casts its argument to NavigationCallbacks, null-checks
 * it, calls goBack and returns Unit, and its superclass receives the goBack method-reference
 * metadata.
 */
package app.room.info;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackFunction extends n.u.c.i implements n.u.b.l {
    public static final GoBackFunction INSTANCE = new GoBackFunction();

    public GoBackFunction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks2 = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks2, "p1");
        navigationCallbacks2.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
