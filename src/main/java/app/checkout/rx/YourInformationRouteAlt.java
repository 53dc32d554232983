/*
 * Stateless Function1 that calls showYourInformation on the NavigationCallbacks it is given and
 * returns Unit.
 */
package app.checkout.rx;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Same target as YourInformationRoute: a function reference to
 * NavigationCallbacks.showYourInformation.
 */
public final class YourInformationRouteAlt extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
    /**
     * Shared instance; the object holds no state of its own, so one copy can serve every caller
     * and thread.
     */
    public static final YourInformationRouteAlt INSTANCE = new YourInformationRouteAlt();

    public YourInformationRouteAlt() {
        super(1, NavigationCallbacks.class, "showYourInformation", "showYourInformation()V", 0);
    }

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        NavigationCallbacks p1 = navigationCallbacks;
        p1.showYourInformation();
        return Unit.INSTANCE;
    }
}
