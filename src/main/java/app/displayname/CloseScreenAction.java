package app.displayname;

import app.di.NavigationCallbacks;

import n.o;

/**
 * Stateless routing action, shared through INSTANCE, that calls closeChangeDisplayNameScreen on
 * whichever navigation callbacks it receives, then returns the unit value.
 */
public final class CloseScreenAction extends n.u.c.i implements n.u.b.l<NavigationCallbacks, o> {
    public static final CloseScreenAction INSTANCE = new CloseScreenAction();

    public CloseScreenAction() {
        super(1, NavigationCallbacks.class, "closeChangeDisplayNameScreen", "closeChangeDisplayNameScreen()V", 0);
    }

    @Override
    public o invoke(NavigationCallbacks navigationCallbacks) {
        NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
        n.u.c.j.e(navigationCallbacks2, "p1");
        navigationCallbacks2.closeChangeDisplayNameScreen();
        return o.a;
    }
}
