/*
 * Builds a PaymentPresenter from a scope and a parameter holder passed to f. It reads one Boolean
 * from the parameters and gets ten collaborators by calling b on the scope with each wanted Kotlin
 * class. CheckoutStore and CheckoutRepository come instead from scope.c called with a
 * ScopeHolder's scopeId. All eleven values go to the PaymentPresenter constructor in a fixed
 * positional order.
 */
package app.checkout.payment;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.checkout.rx.CheckoutRepository;
import app.bellalia.StatesRepository;
import app.di.NavigatorConfigurer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import places.address.prediction.PredictedAddressStore;
import app.common.util.ErrorReporter;

public final class PaymentPresenterFactory extends n.u.c.k implements n.u.b.p {
    public static final PaymentPresenterFactory INSTANCE = new PaymentPresenterFactory();

    public PaymentPresenterFactory() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The parameters must carry a Boolean at index 0; it becomes the presenter's first
        // constructor argument.
        boolean booleanValue = ((Boolean) parameters.a(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        PredictedAddressStore predictedAddressStore = (PredictedAddressStore) scope.b(Reflection.getOrCreateKotlinClass(PredictedAddressStore.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers share one class, so only the second argument, made from the names
        // MAIN_SCHEDULER and BACKGROUND_SCHEDULER, tells them apart; swapping the two strings
        // swaps which scheduler is used where.
        e0.b.s mainScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null);
        e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        StatesRepository statesRepository = (StatesRepository) scope.b(Reflection.getOrCreateKotlinClass(StatesRepository.class), null, null);
        // The ScopeHolder's scopeId must be non-null or checkNotNull throws; that id is passed to
        // scope.c, and the result is asked for CheckoutStore.
        String storeScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        Intrinsics.checkNotNull(storeScopeId);
        CheckoutStore checkoutStore = (CheckoutStore) scope.c(storeScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        // The ScopeHolder lookup is repeated for CheckoutRepository, with the same null check on
        // its scopeId.
        String repositoryScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        Intrinsics.checkNotNull(repositoryScopeId);
        CheckoutRepository checkoutRepository = (CheckoutRepository) scope.c(repositoryScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Argument order matters: the PaymentViewMapper looked up inline lands eighth, between
        // statesRepository and checkoutStore.
        return new PaymentPresenter(booleanValue, predictedAddressStore, errorReporter, mainScheduler, backgroundScheduler, navigatorConfigurer, statesRepository, (PaymentViewMapper) scope.b(Reflection.getOrCreateKotlinClass(PaymentViewMapper.class), null, null), checkoutStore, checkoutRepository, analyticsTracker);
    }
}
