/*
 * Calls render on the held BaseMviFragment with each value and returns Unit. BaseMviFragment
 * builds one per subscription and wraps it in FragmentConsumer.
 */
package app.mvi;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

final class FragmentRenderFunction extends n.u.c.i implements l {

    FragmentRenderFunction(BaseMviFragment fragment) {
        super(1, fragment, BaseMviFragment.class, "render", "render(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // A null state throws before render is reached.
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((BaseMviFragment) g_2).render(p1);
        return Unit.INSTANCE;
    }

}
