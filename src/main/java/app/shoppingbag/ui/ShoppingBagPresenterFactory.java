/*
 * Builds a ShoppingBagViewModel from two caller-supplied ids plus twelve resolved dependencies.
 * Ordinary dependencies come from the given scope and session-wide ones from the scope named
 * SESSION_SCOPE. The checkout store and checkout repository come from a scope whose id a
 * ScopeHolder supplies, so that scope must exist before the view model is created.
 */
package app.shoppingbag.ui;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.checkout.rx.CheckoutRepository;
import app.common.util.ErrorReporter;
import app.message.source.room.RoomRepository;
import app.shoppingbag.ShoppingBagProvider;
import app.shoppingbag.ShoppingBagRepository;
import app.di.NavigatorConfigurer;
import app.checkout2.ProductRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShoppingBagPresenterFactory extends n.u.c.k implements n.u.b.p {
    public static final ShoppingBagPresenterFactory INSTANCE = new ShoppingBagPresenterFactory();

    public ShoppingBagPresenterFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a definitionParameters = (i0.b.b.j.a) parameters;
        // The brand id is taken at index 0 and the room id at index 1, both as String, so a lookup
        // must pass the two ids in that order.
        String brandMavenId = (String) e.d.a.a.a.Y(scope, "$receiver", definitionParameters, "<name for destructuring parameter 0>", String.class, 0);
        String roomMatrixId = (String) definitionParameters.a(1, Reflection.getOrCreateKotlinClass(String.class));
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        // Both schedulers have the type e0.b.s. Only the MAIN_SCHEDULER and BACKGROUND_SCHEDULER
        // qualifiers tell them apart.
        e0.b.s mainScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
        NavigatorConfigurer navigator = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // The bag repository is per brand: the session-scoped ShoppingBagProvider supplies the one
        // for brandMavenId.
        ShoppingBagRepository shoppingBag = ((ShoppingBagProvider) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ShoppingBagProvider.class), null, null))
                .bagFor(brandMavenId);
        String storeScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        // Intrinsics.checkNotNull throws when the ScopeHolder has no scope id, so no view model is
        // built without that scope.
        Intrinsics.checkNotNull(storeScopeId);
        CheckoutStore checkoutStore = (CheckoutStore) scope.c(storeScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        ProductRepository productRepository = (ProductRepository) scope.b(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
        RoomRepository roomRepository = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        // ScopeHolder is resolved again here, and its scopeId is read as it stands at this moment.
        String repositoryScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        Intrinsics.checkNotNull(repositoryScopeId);
        CheckoutRepository checkoutRepository = (CheckoutRepository) scope.c(repositoryScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null);
        BusinessEventReporter eventReporter = (BusinessEventReporter) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessEventReporter.class), null, null);
        AnalyticsTracker analytics = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        BagStateMapper mapper = (BagStateMapper) scope.b(Reflection.getOrCreateKotlinClass(BagStateMapper.class), null, null);
        // The argument order differs from the resolution order. checkoutRepository comes before
        // productRepository, and eventReporter before roomRepository, so any change must follow
        // the constructor's positions.
        return new ShoppingBagViewModel(brandMavenId, roomMatrixId, errorReporter, mainScheduler, backgroundScheduler, navigator, shoppingBag, checkoutStore, checkoutRepository, productRepository, eventReporter, roomRepository, analytics, mapper);
    }
}
