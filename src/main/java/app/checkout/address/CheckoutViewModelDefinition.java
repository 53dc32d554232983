/*
 * Creates an AddressViewModel when called with a scope and a parameters object; the parameters are
 * null-checked but otherwise not read. Most dependencies are requested from scope.b by their
 * Kotlin class. The two schedulers also carry a string qualifier. CheckoutRepository and
 * CheckoutStore are requested from the scope that scope.c returns for a ScopeHolder's scopeId.
 * CheckoutModuleDefinition passes INSTANCE as the creating function for AddressViewModel.
 */
package app.checkout.address;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.checkout.rx.CheckoutRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.bellalia.StatesRepository;
import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.PredictedAddressStore;

import kotlin.jvm.internal.Reflection;

public final class CheckoutViewModelDefinition extends n.u.c.k implements n.u.b.p {
    public static final CheckoutViewModelDefinition INSTANCE = new CheckoutViewModelDefinition();

    public CheckoutViewModelDefinition() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        StatesRepository statesRepository = (StatesRepository) scope.b(Reflection.getOrCreateKotlinClass(StatesRepository.class), null, null);
        // The ScopeHolder's scopeId must be set before this runs. checkNotNull throws on null, so
        // a missing id fails the whole creation instead of reaching scope.c.
        String repositoryScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        Intrinsics.checkNotNull(repositoryScopeId);
        CheckoutRepository checkoutRepository = (CheckoutRepository) scope.c(repositoryScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null);
        PredictedAddressStore predictedAddressStore = (PredictedAddressStore) scope.b(Reflection.getOrCreateKotlinClass(PredictedAddressStore.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers have the same type e0.b.s, so these two string qualifiers are all that
        // keep the main one apart from the background one.
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        e0.b.s mainScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // ScopeHolder is requested a second time instead of reusing repositoryScopeId. This id
        // gets its own null check and selects the scope for CheckoutStore.
        String storeScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        Intrinsics.checkNotNull(storeScopeId);
        CheckoutStore checkoutStore = (CheckoutStore) scope.c(storeScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The two schedulers are positional arguments of one type, so swapping them here would
        // still compile.
        return new AddressViewModel(checkoutRepository, checkoutStore, predictedAddressStore, statesRepository, errorReporter, mainScheduler, backgroundScheduler, navigatorConfigurer, analyticsTracker);
    }
}
