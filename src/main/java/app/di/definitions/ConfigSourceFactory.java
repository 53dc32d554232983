/*
 * Returns a new CheckoutState on each call; nothing is taken from the scope or the parameters.
 */
package app.di.definitions;

import app.checkout.CheckoutState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ConfigSourceFactory extends Lambda implements Function2 {
    public static final app.di.definitions.ConfigSourceFactory INSTANCE = new app.di.definitions.ConfigSourceFactory();

    public ConfigSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Both checks throw NullPointerException for a null receiver or parameters, even though
        // neither value is read later.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CheckoutState();
    }
}
