/*
 * Koin module body that registers two factory-kind definitions in the module's root scope:
 * RoomInfoPresenter built by RoomInfoViewModelFactory and RoomInfoAdapter built by
 * ItemViewHolderFactory. Neither has a qualifier or secondary types, so each is found by its class
 * alone and a new instance is made on each lookup.
 */
package app.room.info2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class RoomInfoModule extends Lambda<Unit> implements Function1<Module, Unit> {

  public static final RoomInfoModule INSTANCE = new RoomInfoModule();

  public RoomInfoModule() {
    super(1);
  }

  @Override public Unit invoke(final Module $receiver) {
    final Module module = $receiver;

    final RoomInfoViewModelFactory presenterFactory = RoomInfoViewModelFactory.INSTANCE;
    // The same option flags are used for both definitions.
    final Options presenterOptions = module.makeOptions(false, false);
    final Qualifier presenterScope = module.getRootScope();
    // The null argument is the qualifier and the empty list the secondary types, so lookups must
    // ask for RoomInfoPresenter itself.
    final BeanDefinition<RoomInfoPresenter> presenterDefinition = new BeanDefinition<>(presenterScope,
        Reflection.getOrCreateKotlinClass(RoomInfoPresenter.class), null, presenterFactory, Kind.Factory,
        CollectionsKt.emptyList(), presenterOptions, new Properties());
    // adds the definition to the module's definition set
    n.a.a.a.y0.m.o1.c.b(module.getDefinitions(), presenterDefinition);
    // extra step applied only to the presenter definition
    n.a.a.a.y0.m.o1.c.v0(presenterDefinition);

    final ItemViewHolderFactory adapterFactory = ItemViewHolderFactory.INSTANCE;
    final Options adapterOptions = module.makeOptions(false, false);
    final Qualifier adapterScope = module.getRootScope();
    // The adapter definition is built the same way as the presenter's, with its own options and
    // properties objects.
    final BeanDefinition<RoomInfoAdapter> adapterDefinition = new BeanDefinition<>(adapterScope,
        Reflection.getOrCreateKotlinClass(RoomInfoAdapter.class), null, adapterFactory, Kind.Factory,
        CollectionsKt.emptyList(), adapterOptions, new Properties());
    // The adapter definition is added without the extra step applied to the presenter.
    n.a.a.a.y0.m.o1.c.b(module.getDefinitions(), adapterDefinition);
    // Function1 requires a return value, and Unit marks that the module is configured only by side
    // effect.
    return Unit.INSTANCE;
  }
}
