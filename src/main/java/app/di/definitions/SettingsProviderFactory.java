/*
 * Returns a new PollStore on each call, with no dependencies taken from the scope.
 */
package app.di.definitions;

import app.chat.item.mapper.PollStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class SettingsProviderFactory extends Lambda implements Function2 {
    public static final app.di.definitions.SettingsProviderFactory INSTANCE = new app.di.definitions.SettingsProviderFactory();

    public SettingsProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Both checks throw NullPointerException for a null receiver or parameters, even though
        // neither value is read later.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PollStore();
    }
}
