/*
 * A one-argument Kotlin lambda that registers ProfileViewModel in a Koin module: given the module,
 * it builds a definition of kind Factory whose instances come from ProfileViewModelFactory, then
 * passes that definition, with the module's d, to n.a.a.a.y0.m.o1.c.b and afterwards to v0.
 */
package app.chat.actions;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileModuleDefinition extends Lambda implements Function1 {

  @Override
  public Object invoke(final Object o) {
    final i0.b.b.i.a module = (i0.b.b.i.a) o;
    final ProfileViewModelFactory factory = ProfileViewModelFactory.INSTANCE;
    // The options and the scope qualifier are taken from the module itself, and the empty list
    // means no secondary types are declared besides ProfileViewModel.
    final i0.b.b.f.d options = module.a(false, false);
    final i0.b.b.k.a scopeQualifier = module.a;
    final EmptyList secondaryTypes = EmptyList.INSTANCE;
    final i0.b.b.f.a definition = new i0.b.b.f.a<>(
            scopeQualifier,
            Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            null,
            factory,
            i0.b.b.f.c.Factory,
            secondaryTypes,
            options,
            null,
            128);
    n.a.a.a.y0.m.o1.c.b(module.d, definition);
    n.a.a.a.y0.m.o1.c.v0(definition);
    return Unit.INSTANCE;
  }

  public ProfileModuleDefinition() {
    super(1);
  }

  public static final ProfileModuleDefinition INSTANCE = new ProfileModuleDefinition();
}
