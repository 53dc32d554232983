package app.purchaseflow.error;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routing action that calls popToProductDetails. The name and signature passed to super must match
 * that method.
 */
public final class ExitBuyNowCheckoutRef extends n.u.c.i implements n.u.b.l
{
   public static final ExitBuyNowCheckoutRef INSTANCE = new ExitBuyNowCheckoutRef();

   @Override
   public Object invoke(Object receiver)
   {
      NavigationCallbacks p1 = (NavigationCallbacks)receiver;
      Intrinsics.checkNotNullParameter(p1, "p1");
      p1.popToProductDetails();
      return Unit.INSTANCE;
   }

   public ExitBuyNowCheckoutRef()
   {
      super(1, NavigationCallbacks.class, "popToProductDetails", "popToProductDetails()V", 0);
   }
}
