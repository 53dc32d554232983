/*
 * Wraps NavigationCallbacks.showProcessing as a one-argument routing block that a view model can
 * dispatch through its navigator.
 */
package app.ordersummary;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.showProcessing: places the order on the processing screen.
 */
public final class OpenProcessingScreenAction extends n.u.c.i implements n.u.b.l {
    /**
     * The class declares no fields, so reusing this one instance carries no state between
     * dispatches.
     */
    public static final OpenProcessingScreenAction INSTANCE = new OpenProcessingScreenAction();

    public OpenProcessingScreenAction() {
        super(1, NavigationCallbacks.class, "showProcessing", "showProcessing()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showProcessing();
        return kotlin.Unit.INSTANCE;
    }
}
