/*
 * Builds a module when invoked with its receiver. It adds three single-kind definitions to
 * $receiver.d, one per qualifier name, each created with a different ModuleFactory constant. Each
 * of the three blocks follows the same steps: make the qualifier, take options from
 * $receiver.a(false, false), then register a definition typed as s with io.reactivex.Scheduler as
 * the extra type.
 */
package app.mvi;

import e0.b.s;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.r.m;
import n.u.b.l;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;

import unnamed.ModuleFactory;

/**
 * Registers three Scheduler singletons, each under its own string qualifier, so injection sites
 * must ask by name because the type alone is ambiguous. Each is bound to both e0.b.s and
 * io.reactivex.Scheduler, the two types the lookups ask for.
 */
public final class SchedulerModule extends k implements l {

    /**
     * One shared instance serves as the module's definition function.
     */
    public static final SchedulerModule INSTANCE = new SchedulerModule();

    @Override
    public Object invoke(Object p1) {
        // The argument must be an i0.b.b.i.a; null fails the check below and other types fail this
        // cast.
        i0.b.b.i.a $receiver = (i0.b.b.i.a) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        {

            // This string is the name a lookup must use; renaming it here also requires changing
            // every place that asks for it.
            i0.b.b.k.b qualifier = n.a.a.a.y0.m.o1.c.i0("SERIAL_BACKGROUND_SCHEDULER");
            // Each qualifier has its own factory constant, so swapping constants between blocks
            // swaps which scheduler each name resolves to.
            final ModuleFactory d = ModuleFactory.DEFAULT_INSTANCE;

            // Options are built separately for each block, with the same flags every time.
            i0.b.b.f.d $receiver$iv = $receiver.a(false, false);

            // All three registrations use identical arguments except the qualifier, the factory
            // and the options, so a change to one block usually belongs in all three.
            n.a.a.a.y0.m.o1.c.b($receiver.d, new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(s.class), qualifier, d, i0.b.b.f.c.Single, java.util.Collections.singletonList(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class)), $receiver$iv, null, 128));
        }
        {

            i0.b.b.k.b qualifier2 = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
            final ModuleFactory d2= ModuleFactory.ALT_INSTANCE;

            i0.b.b.f.d $receiver$iv2 = $receiver.a(false, false);

            n.a.a.a.y0.m.o1.c.b($receiver.d, new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(s.class), qualifier2, d2, i0.b.b.f.c.Single, java.util.Collections.singletonList(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class)), $receiver$iv2, null, 128));
        }
        {

            i0.b.b.k.b qualifier3 = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
            final ModuleFactory d3 = ModuleFactory.THIRD_INSTANCE;

            i0.b.b.f.d $receiver$iv3 = $receiver.a(false, false);

            n.a.a.a.y0.m.o1.c.b($receiver.d, new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(s.class), qualifier3, d3, i0.b.b.f.c.Single, java.util.Collections.singletonList(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class)), $receiver$iv3, null, 128));
        }
        // Unit is returned only to satisfy the function interface.
        return Unit.INSTANCE;
    }

    public SchedulerModule() {
        super(1);
    }

}
