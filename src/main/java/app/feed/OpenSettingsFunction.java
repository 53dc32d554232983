package app.feed;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

/**
 * Function reference to NavigationCallbacks.showSettings. The name and descriptor given to the
 * base identify that method.
 */
public final class OpenSettingsFunction extends i implements l<NavigationCallbacks, kotlin.Unit> {
    public static final OpenSettingsFunction INSTANCE = new OpenSettingsFunction();

    public OpenSettingsFunction() {
        super(1, NavigationCallbacks.class, "showSettings", "showSettings()V", 0);
    }

    @Override
    public kotlin.Unit invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showSettings();
        return kotlin.Unit.INSTANCE;
    }
}
