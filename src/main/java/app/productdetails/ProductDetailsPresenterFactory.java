/*
 * Definition lambda that assembles a ProductDetailsPresenter. It reads three caller parameters by
 * position, then resolves every other dependency by class, some with a string qualifier. These
 * come from three places: the receiving scope, the scope named SESSION_SCOPE, and a checkout scope
 * whose id ScopeHolder holds. The collected values go to the presenter constructor in a fixed
 * positional order.
 */
package app.productdetails;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.campaign.CampaignLinkProvider;
import catalog.source.CatalogRepository;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.checkout.rx.CheckoutRepository;
import app.checkout2.ProductRepository;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.room.RoomRepository;
import app.shoppingbag.ShoppingBagProvider;
import app.shoppingbag.ShoppingBagRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductDetailsPresenterFactory extends Lambda implements Function2 {
    public static final ProductDetailsPresenterFactory INSTANCE = new ProductDetailsPresenterFactory();

    public ProductDetailsPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) obj);
        i0.b.b.j.a parameters = (i0.b.b.j.a) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Parameters must be given in the order sender id, room id, initial product data.
        // Positions 0 and 1 are both String, so swapping them would not be caught by the casts.
        String senderMavenId = (String) parameters.a(0, Reflection.getOrCreateKotlinClass(String.class));
        String roomId = (String) parameters.a(1, Reflection.getOrCreateKotlinClass(String.class));
        InitialProductData initialProductData = (InitialProductData) parameters.a(2, Reflection.getOrCreateKotlinClass(InitialProductData.class));
        ProductRepository productRepository = (ProductRepository) scope.b(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
        // The bag repository depends on the sender: the session-scoped ShoppingBagProvider returns
        // the bag for senderMavenId.
        ShoppingBagRepository shoppingBagRepository = ((ShoppingBagProvider) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ShoppingBagProvider.class), null, null)).bagFor(senderMavenId);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers are resolved under the same class and differ only by qualifier,
        // MAIN_SCHEDULER or BACKGROUND_SCHEDULER.
        i0.b.b.k.b mainSchedulerQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        Scheduler mainScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainSchedulerQualifier, null);
        i0.b.b.k.b backgroundSchedulerQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        Scheduler backgroundScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundSchedulerQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        String checkoutStoreScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        // The checkout scope id must be set before a presenter is built; a null id throws
        // NullPointerException here.
        Intrinsics.checkNotNull(checkoutStoreScopeId);
        CheckoutStore checkoutStore = (CheckoutStore) scope.c(checkoutStoreScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        RoomRepository roomRepository = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        CatalogRepository catalogRepository = (CatalogRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null);
        // The box and the refresh publisher are qualified lookups. PRODUCT_REPLY_INFO_BOX and
        // REFRESH_PRODUCT_DETAILS_PUBLISHER must match their registrations, the latter in
        // ProductDetailsModule.
        Box box = (Box) scope.b(Reflection.getOrCreateKotlinClass(Box.class), n.a.a.a.y0.m.o1.c.i0("PRODUCT_REPLY_INFO_BOX"), null);
        e0.b.d0.c refreshPublisher = (e0.b.d0.c) scope.b(Reflection.getOrCreateKotlinClass(e0.b.d0.c.class), n.a.a.a.y0.m.o1.c.i0("REFRESH_PRODUCT_DETAILS_PUBLISHER"), null);
        // ScopeHolder is read again, and its id is null-checked again, before CheckoutRepository
        // is taken from that checkout scope.
        String checkoutRepositoryScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        Intrinsics.checkNotNull(checkoutRepositoryScopeId);
        CheckoutRepository checkoutRepository = (CheckoutRepository) scope.c(checkoutRepositoryScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null);
        // BusinessEventReporter comes from the session scope, while CampaignLinkProvider,
        // ProductDetailsMapper and AnalyticsTracker come from the receiving scope.
        BusinessEventReporter businessEventReporter = (BusinessEventReporter) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessEventReporter.class), null, null);
        CampaignLinkProvider campaignLinkProvider = (CampaignLinkProvider) scope.b(Reflection.getOrCreateKotlinClass(CampaignLinkProvider.class), null, null);
        ProductDetailsMapper productDetailsMapper = (ProductDetailsMapper) scope.b(Reflection.getOrCreateKotlinClass(ProductDetailsMapper.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Arguments are positional. The sender and room ids are both Strings and the two
        // schedulers share a type, so swapping either pair compiles but mixes up the values.
        return new ProductDetailsPresenter(senderMavenId, roomId, initialProductData, shoppingBagRepository, checkoutStore, checkoutRepository, catalogRepository, roomRepository, productRepository, box, refreshPublisher, businessEventReporter, errorReporter, campaignLinkProvider, productDetailsMapper, mainScheduler, backgroundScheduler, navigatorConfigurer, analyticsTracker);
    }
}
