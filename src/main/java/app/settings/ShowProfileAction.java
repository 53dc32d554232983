/*
 * Routing action that calls showProfile on the NavigationCallbacks it receives. The profile row,
 * listener index 1, dispatches the shared INSTANCE through SettingsViewModel.
 */
package app.settings;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class ShowProfileAction extends i implements l {
    public static final ShowProfileAction INSTANCE = new ShowProfileAction();

    public ShowProfileAction() {
        super(1, NavigationCallbacks.class, "showProfile", "showProfile()V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        NavigationCallbacks navigator = (NavigationCallbacks) obj;
        // A null navigator throws before any navigation.
        Intrinsics.checkNotNullParameter(navigator, "p1");
        navigator.showProfile();
        return Unit.INSTANCE;
    }
}
