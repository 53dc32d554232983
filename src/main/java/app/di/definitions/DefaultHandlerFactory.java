/*
 * Returns a new ReportBodyMapperImpl on each invocation; the scope and parameters are checked for
 * null but otherwise unused.
 */
package app.di.definitions;

import app.analytics.events.ReportBodyMapperImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class DefaultHandlerFactory extends Lambda implements Function2 {
    /**
     * INSTANCE holds no state, so one shared object can serve every resolution of this definition.
     */
    public static final app.di.definitions.DefaultHandlerFactory INSTANCE = new app.di.definitions.DefaultHandlerFactory();

    public DefaultHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ReportBodyMapperImpl();
    }
}
