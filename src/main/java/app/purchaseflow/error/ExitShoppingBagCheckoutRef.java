package app.purchaseflow.error;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routing action that calls returnToShoppingBag. The name and signature passed to super must
 * match that method.
 */
public final class ExitShoppingBagCheckoutRef extends n.u.c.i implements n.u.b.l
{
   public static final ExitShoppingBagCheckoutRef INSTANCE = new ExitShoppingBagCheckoutRef();

   @Override
   public Object invoke(Object receiver)
   {
      NavigationCallbacks p1 = (NavigationCallbacks)receiver;
      Intrinsics.checkNotNullParameter(p1, "p1");
      p1.returnToShoppingBag();
      return Unit.INSTANCE;
   }

   public ExitShoppingBagCheckoutRef()
   {
      super(1, NavigationCallbacks.class, "returnToShoppingBag", "returnToShoppingBag()V", 0);
   }
}
