/*
 * Installs the ProductItem binding into the module passed to invoke. It builds a definition from
 * the module's own qualifier and options with ChatModuleDefinition.INSTANCE as the builder, then
 * passes it to c.b together with module.d, and to c.v0.
 */
package app.chat.ui;

import i0.b.b.f.c;
import i0.b.b.f.d;
import i0.b.b.i.a;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

public final class ModuleInstaller extends k implements l
{
  public static final ModuleInstaller INSTANCE = new ModuleInstaller();

  @Override
  public final Object invoke(
      Object o1)
  {
    a module = (a) o1;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    ChatModuleDefinition beanModuleDefinition = ChatModuleDefinition.INSTANCE;
    d options = module.a(false, false);
    i0.b.b.k.a qualifier = module.a;
    n.r.m secondaryTypes = n.r.m.f;
    // Registers ProductItem as a factory, so each lookup builds a new instance through
    // ChatModuleDefinition.
    i0.b.b.f.a definition = new i0.b.b.f.a<>(qualifier, Reflection.getOrCreateKotlinClass(ProductItem.class), null, beanModuleDefinition, c.Factory, secondaryTypes, options, null, 128);
    n.a.a.a.y0.m.o1.c.b(module.d, definition);
    n.a.a.a.y0.m.o1.c.v0(definition);
    // Returns Unit because the installer yields no value of its own.
    return Unit.INSTANCE;
  }

  public ModuleInstaller()
  {
    super(1);
  }
}
