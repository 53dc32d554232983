package app.purchaseflow.error;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routing action that calls returnToBusinessChat. The name and signature passed to super must
 * match that method.
 */
public final class ClosePaymentFlowRef extends n.u.c.i implements n.u.b.l
{
   public static final ClosePaymentFlowRef INSTANCE = new ClosePaymentFlowRef();

   @Override
   public Object invoke(Object receiver)
   {
      NavigationCallbacks p1 = (NavigationCallbacks)receiver;
      Intrinsics.checkNotNullParameter(p1, "p1");
      p1.returnToBusinessChat();
      return Unit.INSTANCE;
   }

   public ClosePaymentFlowRef()
   {
      super(1, NavigationCallbacks.class, "returnToBusinessChat", "returnToBusinessChat()V", 0);
   }
}
