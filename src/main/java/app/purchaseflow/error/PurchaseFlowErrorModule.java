/*
 * Module body that registers PurchaseFlowErrorViewModel as a definition of the Factory kind, built
 * by PurchaseFlowErrorViewModelFactory under the receiver's scope qualifier.
 */
package app.purchaseflow.error;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.r.m;
import kotlin.jvm.internal.Reflection;

public final class PurchaseFlowErrorModule extends n.u.c.k implements n.u.b.l
{
   public static final PurchaseFlowErrorModule INSTANCE = new PurchaseFlowErrorModule();

   @Override
   public Object invoke(Object moduleArg)
   {
      // The receiver arrives untyped and must be non-null.
      i0.b.b.i.a $receiver = (i0.b.b.i.a)moduleArg;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      PurchaseFlowErrorViewModelFactory factory = PurchaseFlowErrorViewModelFactory.INSTANCE;
      i0.b.b.f.d options = $receiver.a(false, false);
      i0.b.b.k.a scopeQualifier = $receiver.a;
      m emptyList = m.f;
      // The definition is keyed on the view model's Kotlin class with no qualifier, and the
      // factory singleton builds each instance.
      i0.b.b.f.a definition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PurchaseFlowErrorViewModel.class), null, factory, i0.b.b.f.c.Factory, emptyList, options, null, 128);
      // Added to the receiver's d collection before it is passed on to v0.
      n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
      n.a.a.a.y0.m.o1.c.v0(definition);
      return Unit.INSTANCE;
   }

   public PurchaseFlowErrorModule()
   {
      super(1);
   }
}
