package app.purchaseflow.error;

import app.di.NavigationCallbacks;

import n.o;

/**
 * Routing action that calls closePaymentFlowFromError. The name and signature passed to super must
 * match that method.
 */
public final class ClosePaymentFlowRef extends n.u.c.i implements n.u.b.l
{
   public static final ClosePaymentFlowRef INSTANCE = new ClosePaymentFlowRef();

   @Override
   public Object invoke(Object receiver)
   {
      NavigationCallbacks p1 = (NavigationCallbacks)receiver;
      n.u.c.j.e(p1, "p1");
      p1.closePaymentFlowFromError();
      return o.a;
   }

   public ClosePaymentFlowRef()
   {
      super(1, NavigationCallbacks.class, "closePaymentFlowFromError", "closePaymentFlowFromError()V", 0);
   }
}
