/*
 * Hands out WorkManager's own instance for the application instead of constructing an object, so
 * every resolution returns whatever WorkManager.getInstance keeps.
 */
package app.di.definitions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class WorkSchedulerFactory extends Lambda implements Function2 {
    /**
     * One INSTANCE with no state serves every resolution; the WorkManager itself is not held here.
     */
    public static final app.di.definitions.WorkSchedulerFactory INSTANCE = new app.di.definitions.WorkSchedulerFactory();

    public WorkSchedulerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Passes the scope's Application to WorkManager.getInstance and returns its result. No other scope value is
        // used.
        return androidx.work.WorkManager.getInstance(n.a.a.a.y0.m.o1.c.d(scope));
    }
}
