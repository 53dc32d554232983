/*
 * Registration lambda that receives a module and adds two bean definitions of kind Factory to it:
 * ChatsViewModel, built by ChatsViewModelFactory, and ChatsAdapter, built by ChatsViewCreator.
 * Each bean gets its own options from module.a(false, false), the module's scope qualifier
 * module.a, and n.r.m.f as secondary types, and is then passed with module.d to c.b.
 */
package app.chat.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the chat list definitions in the module.
 */
public final class ChatsModule extends Lambda implements Function1 {

    public static final ChatsModule instance = new ChatsModule();

    public ChatsModule() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
        final i0.b.b.i.a module = (i0.b.b.i.a) p1;
        Intrinsics.checkNotNullParameter(module, "$receiver");

        final ChatsViewModelFactory definition = ChatsViewModelFactory.instance;
        final i0.b.b.f.d options = module.a(false, false);
        final i0.b.b.k.a scopeQualifier = module.a;
        final n.r.m secondaryTypes = n.r.m.f;
        final i0.b.b.f.a viewModelBean = new i0.b.b.f.a<>(scopeQualifier,
            Reflection.getOrCreateKotlinClass(ChatsViewModel.class), null, definition, i0.b.b.f.c.Factory,
            secondaryTypes, options, null, 128);

        n.a.a.a.y0.m.o1.c.b(module.d, viewModelBean);
        // Only the view model bean is also passed to v0 after being added.
        n.a.a.a.y0.m.o1.c.v0(viewModelBean);

        final ChatsViewCreator definition2 = ChatsViewCreator.instance;
        final i0.b.b.f.d options2 = module.a(false, false);
        final i0.b.b.k.a scopeQualifier2 = module.a;
        final n.r.m secondaryTypes2 = n.r.m.f;
        final i0.b.b.f.a adapterBean = new i0.b.b.f.a<>(scopeQualifier2,
            Reflection.getOrCreateKotlinClass(ChatsAdapter.class), null, definition2, i0.b.b.f.c.Factory, secondaryTypes2,
            options2, null, 128);

        n.a.a.a.y0.m.o1.c.b(module.d, adapterBean);

        return Unit.INSTANCE;
    }
}
