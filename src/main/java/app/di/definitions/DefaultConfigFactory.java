/*
 * Returns a new CheckoutRequestFactoryImpl each time it is invoked, taking nothing from the scope.
 */
package app.di.definitions;

import app.checkout.CheckoutRequestFactoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class DefaultConfigFactory extends Lambda implements Function2 {
    public static final app.di.definitions.DefaultConfigFactory INSTANCE = new app.di.definitions.DefaultConfigFactory();

    public DefaultConfigFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Both checks throw NullPointerException for a null receiver or parameters, even though
        // neither value is read later.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CheckoutRequestFactoryImpl();
    }
}
