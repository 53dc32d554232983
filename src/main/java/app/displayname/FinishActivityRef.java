/*
 * Function object used as a routing action: given the NavigationCallbacks, it finishes the host
 * activity. The back arrow and the fragment's back handling dispatch it only when showPromo is
 * false.
 */
package app.displayname;

import app.di.NavigationCallbacks;

import kotlin.Unit;

public final class FinishActivityRef extends n.u.c.i implements n.u.b.l {
    public static final FinishActivityRef INSTANCE = new FinishActivityRef();

    public FinishActivityRef() {
        super(1, NavigationCallbacks.class, "finishHostActivity", "finishHostActivity()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        navigationCallbacks.finishActivity();
        return Unit.INSTANCE;
    }
}
