/*
 * Builds a PaymentFlowViewModel from the scope it is called on; the parameters are only
 * null-checked. Most dependencies are looked up directly in that scope, and the two schedulers of
 * type s are told apart by the MAIN_SCHEDULER and BACKGROUND_SCHEDULER qualifiers. The checkout
 * store is looked up in the scope returned for the ScopeHolder's scopeId. The room repository,
 * shopping bag provider and user profile manager are looked up in the scope returned for
 * SESSION_SCOPE.
 */
package app.payment.checkout;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.checkout2.PaymentRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.room.RoomRepository;
import app.shoppingbag.ShoppingBagProvider;
import app.user.profile.UserProfileManager;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProcessingViewModelDefinition extends n.u.c.k implements n.u.b.p {
    public static final ProcessingViewModelDefinition INSTANCE = new ProcessingViewModelDefinition();

    public ProcessingViewModelDefinition() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object first, Object second) {
        i0.b.b.m.a scope = (i0.b.b.m.a) first;
        i0.b.b.j.a parameters = (i0.b.b.j.a) second;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        PaymentRepository paymentRepository = (PaymentRepository) scope.b(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        s mainScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        s backgroundScheduler = (s) scope.b(Reflection.getOrCreateKotlinClass(s.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        String checkoutScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        // scopeId must already be set when this factory runs; a null id throws here before any
        // checkout scope is looked up.
        Intrinsics.checkNotNull(checkoutScopeId);
        CheckoutStore checkoutStore = (CheckoutStore) scope.c(checkoutScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        // Each of the three session lookups fetches the SESSION_SCOPE scope by id again rather
        // than reusing one reference.
        RoomRepository roomRepository = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        ShoppingBagProvider shoppingBagProvider = (ShoppingBagProvider) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ShoppingBagProvider.class), null, null);
        UserProfileManager userProfileManager = (UserProfileManager) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The argument order must match the PaymentFlowViewModel constructor; both schedulers
        // share type s, so swapping them would still compile.
        return new PaymentFlowViewModel(paymentRepository, errorReporter, mainScheduler, backgroundScheduler, navigatorConfigurer, checkoutStore, roomRepository, shoppingBagProvider, userProfileManager, analyticsTracker);
    }
}
