/*
 * Creates a new Box holding Boolean.FALSE on every call, so each resolution starts from false.
 */
package app.di.definitions;

import app.common.util.Box;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class StateBoxFactory extends Lambda implements Function2 {
    public static final app.di.definitions.StateBoxFactory INSTANCE = new app.di.definitions.StateBoxFactory();

    public StateBoxFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The box starts out holding FALSE rather than null.
        return new Box<>(Boolean.FALSE);
    }
}
