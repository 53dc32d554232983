/*
 * Builds a PurchaseFlowErrorViewModel from a scope and its parameters. The PurchaseFlowError is
 * parameter 0; the other collaborators are looked up by type and, for the schedulers and the
 * refresh publisher, by named qualifiers. The CheckoutStore is found in the scope whose id
 * ScopeHolder holds, and its metadata's brandMavenId picks the shopping bag. A ScopeHolder with a
 * non-null scopeId must therefore exist before the view model is created.
 */
package app.purchaseflow.error;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.checkout.CheckoutStore;
import app.checkout.ScopeHolder;
import app.shoppingbag.ShoppingBagProvider;
import app.shoppingbag.ShoppingBagRepository;

import e0.b.s;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import kotlin.jvm.internal.Reflection;

public final class PurchaseFlowErrorViewModelFactory extends n.u.c.k implements p
{
   public static final PurchaseFlowErrorViewModelFactory INSTANCE = new PurchaseFlowErrorViewModelFactory();

   @Override
   public Object f(Object scopeArg, Object parametersArg)
   {
      i0.b.b.m.a $receiver = (i0.b.b.m.a)scopeArg;
      // The error is the first destructured parameter, which the dialog's ErrorArgs provides.
      PurchaseFlowError purchaseFlowError = (PurchaseFlowError)e.d.a.a.a.Y($receiver, "$receiver", (i0.b.b.j.a)parametersArg, "<name for destructuring parameter 0>", PurchaseFlowError.class, 0);
      String scopeId;
      // A null scopeId fails checkNotNull before any checkout scope lookup.
      Intrinsics.checkNotNull((scopeId = ((ScopeHolder)$receiver.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null)).scopeId));
      CheckoutStore checkoutStore = (CheckoutStore)$receiver.c(scopeId).b(Reflection.getOrCreateKotlinClass(CheckoutStore.class), null, null);
      ErrorReporter errorReporter = (ErrorReporter)$receiver.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
      // Both schedulers share type s, so only the MAIN_SCHEDULER and BACKGROUND_SCHEDULER
      // qualifiers tell them apart; swapping them swaps their roles in the view model.
      i0.b.b.k.b mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
      s mainThreadScheduler = (s)$receiver.b(Reflection.getOrCreateKotlinClass(s.class), mainQualifier, null);
      i0.b.b.k.b backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
      s backgroundScheduler = (s)$receiver.b(Reflection.getOrCreateKotlinClass(s.class), backgroundQualifier, null);
      NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer)$receiver.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
      // The publisher is found by REFRESH_PRODUCT_DETAILS_PUBLISHER; the buy-now dismiss listener
      // pushes into it.
      i0.b.b.k.b refreshQualifier = n.a.a.a.y0.m.o1.c.i0("REFRESH_PRODUCT_DETAILS_PUBLISHER");
      e0.b.d0.c refreshProductDetailsPublisher = (e0.b.d0.c)$receiver.b(Reflection.getOrCreateKotlinClass(e0.b.d0.c.class), refreshQualifier, null);
      // The bag comes from the session scope and is chosen by the brand's id in the checkout
      // metadata, as every bag is kept per brand.
      ShoppingBagProvider shoppingBagProvider = (ShoppingBagProvider)$receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ShoppingBagProvider.class), null, null);
      ShoppingBagRepository shoppingBagSource = shoppingBagProvider.bagFor(checkoutStore.getMetadata().brandMavenId);
      // Argument order must match the view model constructor: error, publisher, bag, reporter,
      // main scheduler, background scheduler, navigator.
      return new PurchaseFlowErrorViewModel(purchaseFlowError, refreshProductDetailsPublisher, shoppingBagSource, errorReporter, mainThreadScheduler, backgroundScheduler, navigatorConfigurer);
   }

   public PurchaseFlowErrorViewModelFactory()
   {
      super(2);
   }
}
