/*
 * Builds a new PinVerificationPresenter on each call to f. ModuleDefinition registers INSTANCE as
 * the factory for that class.
 */
package e.a.a.a.a.sms;

import app.analytics.events.AnalyticsTracker;
import app.code.validation.PinVerificationPresenter;
import app.di.NavigatorConfigurer;
import app.login.session.PushSessionService;
import app.common.util.ErrorReporter;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CartSummaryFactory extends n.u.c.k implements n.u.b.p {
    public static final CartSummaryFactory INSTANCE = new CartSummaryFactory();

    public CartSummaryFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a definitionParameters = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The two String constructor arguments are read from positions 0 and 1 of the parameters
        // object, so the caller must pass them in that order. Each must be a String or null, or
        // the cast throws ClassCastException.
        String firstArgument = (String) definitionParameters.b(0);
        String secondArgument = (String) definitionParameters.b(1);
        // Every other argument comes from b on the receiver, keyed by the class it is cast to. The
        // two s values differ only in the argument built from "MAIN_SCHEDULER" or
        // "BACKGROUND_SCHEDULER", so swapping those names swaps the presenter's fifth and sixth
        // arguments.
        return new PinVerificationPresenter(firstArgument, secondArgument, (PushSessionService) scope.b(Reflection.getOrCreateKotlinClass(PushSessionService.class), null, null), (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null), (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null), (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null), (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
