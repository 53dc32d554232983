/*
 * Koin definition lambda that assembles an OrderSummaryPresenter. It resolves each collaborator
 * from the receiving Scope, then takes the CheckoutStore from a second scope named by ScopeHolder,
 * and passes everything to the presenter constructor. The DefinitionParameters are only
 * null-checked and never read. A ScopeHolder with a non-null scopeId must be resolvable before
 * this runs, or the definition throws.
 */
package app.ordersummary;

import app.analytics.events.AnalyticsTracker;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.view.layout.PriceTranslations;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CheckoutModuleDefinition extends Lambda implements Function2 {
  public static final CheckoutModuleDefinition INSTANCE = new CheckoutModuleDefinition();

  public CheckoutModuleDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope $receiver = (Scope) receiver;
    DefinitionParameters it = (DefinitionParameters) parameters;
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    ErrorReporter errorReporter = (ErrorReporter)$receiver.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
    // Both schedulers are requested under the same class key, so only the qualifier values built
    // from MAIN_SCHEDULER and BACKGROUND_SCHEDULER tell them apart; swapping the two strings would
    // swap which scheduler reaches each constructor slot.
    i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
    Scheduler mainScheduler = (Scheduler)$receiver.get(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
    i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
    Scheduler backgroundScheduler = (Scheduler)$receiver.get(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
    NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer)$receiver.get(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
    String scopeId = ((ScopeHolder)$receiver.get(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
    // Throws when the holder carries no scope id, so the nested scope lookup below never runs with
    // null.
    Intrinsics.checkNotNull(scopeId);
    // The checkout store is resolved from the scope whose id the holder keeps.
    CheckoutStore checkoutStore = (CheckoutStore)$receiver.getScope(scopeId).get(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
    OrderSummaryStrings translations = (OrderSummaryStrings)$receiver.get(Reflection.getOrCreateKotlinClass(OrderSummaryStrings.class), null, null);
    PriceTranslations priceTranslations = (PriceTranslations)$receiver.get(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null);
    CheckoutFactory checkoutFactory = (CheckoutFactory)$receiver.get(Reflection.getOrCreateKotlinClass(CheckoutFactory.class), null, null);
    AnalyticsTracker analyticsTracker = (AnalyticsTracker)$receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    // Argument order differs from resolution order above: checkoutFactory goes fourth and
    // navigatorConfigurer fifth, so match each argument to its parameter type when editing.
    return new OrderSummaryPresenter(errorReporter, mainScheduler, backgroundScheduler, checkoutFactory, navigatorConfigurer, checkoutStore, translations, priceTranslations, analyticsTracker);
  }
}
