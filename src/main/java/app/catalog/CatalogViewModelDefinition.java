/*
 * Builds a CatalogViewModel from a scope and a two-entry parameter holder. It reads the brand id
 * at position 0 and the room id at position 1, then resolves each dependency by Kotlin class,
 * using name qualifiers to tell the main and background schedulers apart. The shopping bag
 * repository is picked for the brand id. The single INSTANCE takes the scope first and the
 * parameters second and keeps no state between calls.
 */
package app.catalog;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import catalog.source.CatalogRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.shoppingbag.ShoppingBagProvider;
import app.shoppingbag.ShoppingBagRepository;
import app.user.profile.BusinessRepository;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CatalogViewModelDefinition extends Lambda implements n.u.b.p {
    /**
     * Shared instance; f reads only its arguments, so one object serves every build.
     */
    public static final CatalogViewModelDefinition INSTANCE = new CatalogViewModelDefinition();

    @Override
    public Object f(Object scopeValue, Object parametersValue) {
        i0.b.b.m.a scope = (i0.b.b.m.a) scopeValue;
        i0.b.b.j.a parameters = (i0.b.b.j.a) parametersValue;
        // Position 0 is the brand id. CatalogParamsProvider id 1 supplies the brand id first and
        // the room id second, so swapping them there swaps them here.
        String brandMavenId = (String) e.d.a.a.a.Y(scope, "$receiver", parameters, "<name for destructuring parameter 0>", String.class, 0);
        String catalogRoomId = (String) parameters.a(1, Reflection.getOrCreateKotlinClass(String.class));
        // The catalog repository, shopping bag provider, business repository, analytics tracker
        // and event reporter are resolved through scope.c("SESSION_SCOPE"). The other dependencies come from the
        // given scope.
        CatalogRepository catalogRepository = (CatalogRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both scheduler lookups ask for the same type and differ only in the qualifier name, so
        // that name alone decides which scheduler fills the main slot and which the background
        // slot.
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        e0.b.s mainScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        // bagFor receives the brand id read above, so the bag repository depends on which brand
        // the catalog was opened for.
        ShoppingBagRepository shoppingBagRepository = ((ShoppingBagProvider) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ShoppingBagProvider.class), null, null)).bagFor(brandMavenId);
        BusinessRepository businessRepository = (BusinessRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessRepository.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        BusinessEventReporter businessEventReporter = (BusinessEventReporter) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessEventReporter.class), null, null);
        // Constructor order differs from resolution order: the event reporter is the third argument
        // and the analytics tracker the last.
        return new CatalogViewModel(brandMavenId, catalogRoomId, businessEventReporter, catalogRepository, errorReporter, mainScheduler,
                backgroundScheduler, navigatorConfigurer, shoppingBagRepository, businessRepository, analyticsTracker);
    }

    public CatalogViewModelDefinition() {
        // Arity 2 matches the two arguments f takes.
        super(2);
    }
}
