/*
 * Factory body that builds a ContactInfoPresenter from the Koin scope it is called on. The
 * CheckoutStore comes from the scope named by the current ScopeHolder, so the presenter edits the
 * e-mail of that checkout. Every other dependency is read from the receiving scope, and the second
 * argument is ignored.
 */
package app.payment.contact;

import app.analytics.events.AnalyticsTracker;
import app.checkout2.PaymentRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n.u.b.p;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class PresenterModuleDefinition extends Lambda implements p {
    public static final PresenterModuleDefinition INSTANCE = new PresenterModuleDefinition();

    public PresenterModuleDefinition() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        String scopeId = ((ScopeHolder) scope.get(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        // A ScopeHolder without a scope id fails here with an exception instead of a store being
        // looked up under a null id.
        Intrinsics.checkNotNull(scopeId);
        CheckoutStore checkoutStore = (CheckoutStore) scope.getScope(scopeId).get(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        PaymentRepository paymentRepository = (PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        // Both schedulers are requested by the same type, so only the qualifiers built from the
        // MAIN_SCHEDULER and BACKGROUND_SCHEDULER strings tell them apart.
        Scheduler mainThreadScheduler = (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        // Argument order matters: the main scheduler comes before the background one, and the
        // presenter moves its source streams onto the background scheduler with observeOn.
        ContactInfoPresenter contactInfoPresenter = new ContactInfoPresenter(checkoutStore, paymentRepository, errorReporter, mainThreadScheduler, (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null), (NavigatorConfigurer) scope.get(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
        return contactInfoPresenter;
    }
}
