/*
 * Callable that takes a NavigationCallbacks, calls its showSettings and returns Unit. The shared
 * instance carries function-reference metadata that names openSettings.
 */
package app.chat.list;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsAction extends FunctionReferenceImpl implements Function1 {
    public static final OpenSettingsAction instance = new OpenSettingsAction();

    public OpenSettingsAction() {
        super(1, NavigationCallbacks.class, "openSettings", "openSettings()V", 0);
    }

    @Override
    public Object invoke(final Object p1) {
        // An argument of another type fails the cast with ClassCastException before the null check
        // runs, while null passes the cast and then fails the check.
        Intrinsics.checkNotNullParameter((NavigationCallbacks) p1, "p1");

        ((NavigationCallbacks)p1).showSettings();

        return Unit.INSTANCE;
    }
}
