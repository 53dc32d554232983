package app.feed;

import app.di.NavigationCallbacks;
import n.u.b.l;
import n.u.c.i;
import n.u.c.j;

/**
 * Function reference to NavigationCallbacks.openSettings. The name and descriptor given to the
 * base identify that method.
 */
public final class OpenSettingsFunction extends i implements l {
    public static final OpenSettingsFunction INSTANCE = new OpenSettingsFunction();

    public OpenSettingsFunction() {
        super(1, NavigationCallbacks.class, "openSettings", "openSettings()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        j.e(navigationCallbacks, "p1");
        navigationCallbacks.openSettings();
        return kotlin.Unit.INSTANCE;
    }
}
