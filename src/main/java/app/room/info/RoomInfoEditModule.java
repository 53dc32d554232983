/*
 * Registers RoomInfoEditFactory as the way to create RoomInfoEditViewModel in the module it is
 * invoked on. It builds a definition of the Factory kind that names the view model class and the
 * factory. It passes that definition to two helper calls, one of them together with module.d, and
 * then returns Unit.
 */
package app.room.info;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RoomInfoEditModule extends n.u.c.k implements n.u.b.l {
    public static final RoomInfoEditModule INSTANCE = new RoomInfoEditModule();

    public RoomInfoEditModule() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        i0.b.b.i.a module = (i0.b.b.i.a) value;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        RoomInfoEditFactory factory = RoomInfoEditFactory.INSTANCE;
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.f.a definition = new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(RoomInfoEditViewModel.class), null, factory, i0.b.b.f.c.Factory, n.r.m.f, options, null, 128);
        n.a.a.a.y0.m.o1.c.b(module.d, definition);
        n.a.a.a.y0.m.o1.c.v0(definition);
        return kotlin.Unit.INSTANCE;
    }
}
