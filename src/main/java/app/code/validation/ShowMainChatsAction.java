/*
 * Routing action dispatched from the run action attached to the setupPush result: given a
 * NavigationCallbacks, it restarts the main activity with all four arguments null and returns
 * Unit.
 */
package app.code.validation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class ShowMainChatsAction extends k implements l {
    public static final ShowMainChatsAction INSTANCE = new ShowMainChatsAction();

    public ShowMainChatsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        // A null argument is rejected here, before restartMainActivity runs.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.restartMainActivity(null, null, null, null);
        return Unit.INSTANCE;
    }
}
