/*
 * Builds four Initializer objects in a fixed order and returns whatever e0.a.a.a.b.F2 produces
 * from that array. Only the log tree initializer takes looked-up dependencies: Gson, the Scheduler
 * found with the BACKGROUND_SCHEDULER qualifier, and RemoteConfig, all resolved from the receiving
 * scope. The Places initializer receives the value of c.d(scope).
 */
package app.di.definitions;

import com.google.gson.Gson;

import app.logging.CrashlyticsInitializer;
import app.logging.Initializer;
import app.logging.LogTreeInitializer;
import app.logging.PlacesInitializer;
import app.logging.RxErrorHandlerInitializer;
import e.a.a.a.remoteconfig.RemoteConfig;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ActionHandlersFactory extends Lambda implements Function2 {
    public static final app.di.definitions.ActionHandlersFactory INSTANCE = new app.di.definitions.ActionHandlersFactory();

    public ActionHandlersFactory() {
        // Arity 2 matches Function2: the scope receiver and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The array order is the order the initializers reach F2: Rx error handler, log tree,
        // Crashlytics, then Places.
        Initializer[] initializerArr = new Initializer[4];
        initializerArr[0] = new RxErrorHandlerInitializer();
        Qualifier backgroundScheduler = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        // The Scheduler lookup passes the background qualifier, so an unqualified Scheduler
        // definition is not the one used here.
        initializerArr[1] = new LogTreeInitializer((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (e0.b.s) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), backgroundScheduler, null), (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
        initializerArr[2] = new CrashlyticsInitializer();
        initializerArr[3] = new PlacesInitializer(n.a.a.a.y0.m.o1.c.d(scope));
        return e0.a.a.a.b.F2(initializerArr);
    }
}
