package app.purchaseflow.error;

import app.di.NavigationCallbacks;

import n.o;

/**
 * Routing action that calls exitShoppingBagCheckout. The name and signature passed to super must
 * match that method.
 */
public final class ExitShoppingBagCheckoutRef extends n.u.c.i implements n.u.b.l
{
   public static final ExitShoppingBagCheckoutRef INSTANCE = new ExitShoppingBagCheckoutRef();

   @Override
   public Object invoke(Object receiver)
   {
      NavigationCallbacks p1 = (NavigationCallbacks)receiver;
      n.u.c.j.e(p1, "p1");
      p1.exitShoppingBagCheckout();
      return o.a;
   }

   public ExitShoppingBagCheckoutRef()
   {
      super(1, NavigationCallbacks.class, "exitShoppingBagCheckout", "exitShoppingBagCheckout()V", 0);
   }
}
