/*
 * Builds a new SignUpViewModel on each call to f. ModuleDefinition registers INSTANCE as its
 * factory, marked Factory.
 */
package e.a.a.a.a.sms;

import app.analytics.events.AnalyticsTracker;
import app.room.phone.SignUpViewModel;
import app.di.NavigatorConfigurer;
import app.login.session.PushSessionService;
import app.common.util.ErrorReporter;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SummaryViewModelFactory extends n.u.c.k implements n.u.b.p {
    public static final SummaryViewModelFactory INSTANCE = new SummaryViewModelFactory();

    public SummaryViewModelFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a definitionParameters = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The first two constructor arguments come from positions 0 and 1 of the parameters
        // object. Each must be a String or null, or the cast throws ClassCastException.
        String firstArgument = (String) definitionParameters.b(0);
        String secondArgument = (String) definitionParameters.b(1);
        // The remaining seven come from b on the receiver, keyed by the class each is cast to.
        // Compared with CartSummaryFactory this adds an e0.a.a.a.e_2 after PushSessionService. The
        // two s values differ only in the argument built from "MAIN_SCHEDULER" or
        // "BACKGROUND_SCHEDULER".
        return new SignUpViewModel(firstArgument, secondArgument, (PushSessionService) scope.b(Reflection.getOrCreateKotlinClass(PushSessionService.class), null, null), (e0.a.a.a.e_2) scope.b(Reflection.getOrCreateKotlinClass(e0.a.a.a.e_2.class), null, null), (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null), (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null), (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
