/*
 * Routing action that calls goBack on the NavigationCallbacks it receives. SettingsClickListener
 * dispatches the shared INSTANCE when the back arrow, listener index 0, is clicked.
 */
package app.settings;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class GoBackAction extends i implements l {
    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        NavigationCallbacks navigator = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigator, "p1");
        navigator.goBack();
        // invoke must return an Object, so it returns Unit.INSTANCE after navigating.
        return Unit.INSTANCE;
    }
}
