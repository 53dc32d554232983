/*
 * Builds a BellaLiaViewModel by resolving each constructor argument from the given scope. Those
 * arguments are the StatesRepository, an ErrorReporter, two schedulers told apart by the
 * qualifiers MAIN_SCHEDULER and BACKGROUND_SCHEDULER, and a NavigatorConfigurer. The parameters
 * argument is checked for null but not otherwise used.
 */
package app.bellalia;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BellaLiaViewModelDefinition extends n.u.c.k implements n.u.b.p {
    public static final BellaLiaViewModelDefinition INSTANCE = new BellaLiaViewModelDefinition();

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        Intrinsics.checkNotNullParameter((Object) scope, "$receiver");
        Intrinsics.checkNotNullParameter((Object) parameters, "it");
        StatesRepository statesRepository = (StatesRepository) scope.b(Reflection.getOrCreateKotlinClass(StatesRepository.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        // Both schedulers are resolved by the same type, so only the qualifier string tells main
        // from background.
        s mainScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        s backgroundScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // Arguments follow the view model constructor's order, with background before main;
        // BaseViewModel's constructor takes the two in the opposite order.
        return new BellaLiaViewModel(
                statesRepository,
                errorReporter,
                backgroundScheduler,
                mainScheduler,
                navigatorConfigurer);
    }

    public BellaLiaViewModelDefinition() {
        super(2);
    }
}
