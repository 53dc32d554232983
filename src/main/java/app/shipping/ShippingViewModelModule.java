/*
 * Builds a ShippingViewModel from a Koin scope and its definition parameters. The update flag
 * comes from parameter 0, and the other collaborators are requested with their Kotlin class. The
 * two schedulers share a type, so the MAIN_SCHEDULER and BACKGROUND_SCHEDULER names tell them
 * apart. The CheckoutStore is requested through the scope id held by a ScopeHolder.
 */
package app.shipping;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.purchase.flow.PurchaseDependencies;
import app.view.layout.PriceTranslations;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShippingViewModelModule extends Lambda implements Function2 {

    public static final ShippingViewModelModule INSTANCE = new ShippingViewModelModule();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) receiver);
        // the update flag is the first definition parameter
        boolean isUpdate = (Boolean) e.d.a.a.a.Y(scope, "$receiver", (i0.b.b.j.a) parameters,
                "<name for destructuring parameter 0>", Boolean.class, 0);
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        // Both schedulers have the type e0.b.s, so only the name qualifier separates them.
        // Swapping the two strings would swap the constructor arguments.
        e0.b.s mainScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
        i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        String scopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
        // A null scopeId throws NullPointerException here, before the CheckoutStore is requested.
        Intrinsics.checkNotNull(scopeId);
        CheckoutStore checkoutStore = (CheckoutStore) scope.c(scopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
        PurchaseDependencies purchaseDependencies = (PurchaseDependencies) scope.b(Reflection.getOrCreateKotlinClass(PurchaseDependencies.class), null, null);
        PriceTranslations priceTranslations = (PriceTranslations) scope.b(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The background scheduler comes before the main scheduler here, which is the reverse of
        // the order in which they were fetched.
        return new ShippingViewModel(isUpdate, errorReporter, backgroundScheduler, mainScheduler, navigatorConfigurer, checkoutStore, purchaseDependencies, priceTranslations, analyticsTracker);
    }

    public ShippingViewModelModule() {
        super(2);
    }
}
