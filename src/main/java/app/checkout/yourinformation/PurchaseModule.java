/*
 * Module-building function, shared through INSTANCE, that registers one definition for
 * YourInformationPresenter on the module it receives. The definition's kind is i0.b.b.f.c.Factory,
 * and PurchaseModuleFactory creates the instances.
 */
package app.checkout.yourinformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchaseModule extends Lambda implements Function1 {
   public static final PurchaseModule INSTANCE = new PurchaseModule();

   @Override
   public Object invoke(Object o1) {
      i0.b.b.i.a module = (i0.b.b.i.a) o1;
      Intrinsics.checkNotNullParameter(module, "$receiver");
      PurchaseModuleFactory factory = PurchaseModuleFactory.INSTANCE;
      i0.b.b.f.d options = module.a(false, false);
      i0.b.b.k.a scopeQualifier = module.a;
      n.r.m secondaryTypes = n.r.m.f;
      // The definition pairs the module's qualifier field a with the presenter class. It uses
      // PurchaseModuleFactory as the builder, n.r.m.f as secondary types and the options from
      // module.a(false, false).
      i0.b.b.f.a definition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(YourInformationPresenter.class), null,
              factory, i0.b.b.f.c.Factory, secondaryTypes, options, null, 128);
      // The same definition object is passed first to c.b with module.d and then to c.v0, so both
      // calls see one instance.
      n.a.a.a.y0.m.o1.c.b(module.d, definition);
      n.a.a.a.y0.m.o1.c.v0(definition);
      return Unit.INSTANCE;
   }

   public PurchaseModule() {
      super(1);
   }
}
