/*
 * Builds a YourInformationPresenter from a scope by resolving its nine dependencies one after
 * another. Most are looked up by class alone. The two e0.b.s values are told apart by the
 * qualifiers made from "MAIN_SCHEDULER" and "BACKGROUND_SCHEDULER". CheckoutStore and
 * CheckoutRepository come from a second scope, reached through the scopeId held by the ScopeHolder
 * in the given scope. The parameters argument is only checked for null, and each call returns a
 * new presenter.
 */
package app.checkout.yourinformation;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.checkout.rx.CheckoutRepository;
import app.bellalia.StatesRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import places.address.prediction.PredictedAddressStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchaseModuleFactory extends Lambda implements n.u.b.p {
   public static final PurchaseModuleFactory INSTANCE = new PurchaseModuleFactory();

   @Override
   public Object f(Object o, Object o1) {
      i0.b.b.m.a scope = (i0.b.b.m.a) o;
      i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(parameters, "it");
      StatesRepository statesRepository = (StatesRepository) scope.b(Reflection.getOrCreateKotlinClass(StatesRepository.class), null, null);
      PredictedAddressStore predictedAddressStore = (PredictedAddressStore) scope.b(Reflection.getOrCreateKotlinClass(PredictedAddressStore.class), null, null);
      ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
      // Two instances of the same type e0.b.s exist, so each needs its own qualifier; without one
      // the two lookups could not be told apart.
      i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
      e0.b.s mainScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), mainQualifier, null);
      i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
      e0.b.s backgroundScheduler = (e0.b.s) scope.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), backgroundQualifier, null);
      NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
      // The ScopeHolder's scopeId must be non-null; checkNotNull throws otherwise, so the store
      // lookup never runs with a null id.
      String storeScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
      Intrinsics.checkNotNull(storeScopeId);
      CheckoutStore checkoutStore = (CheckoutStore) scope.c(storeScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
      String repositoryScopeId = ((ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId;
      Intrinsics.checkNotNull(repositoryScopeId);
      // The repository is read from the scope named by a second, separate ScopeHolder lookup, made
      // the same way as the one for the store.
      CheckoutRepository checkoutRepository = (CheckoutRepository) scope.c(repositoryScopeId).b(Reflection.getOrCreateKotlinClass(CheckoutRepository.class), null, null);
      AnalyticsTracker analytics = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
      // Argument order must match the presenter constructor: store, repository, address store,
      // states, error reporter, main scheduler, background scheduler, navigator configurer,
      // analytics.
      return new YourInformationPresenter(checkoutStore, checkoutRepository, predictedAddressStore, statesRepository, errorReporter,
              mainScheduler, backgroundScheduler, navigatorConfigurer, analytics);
   }

   public PurchaseModuleFactory() {
      super(2);
   }
}
