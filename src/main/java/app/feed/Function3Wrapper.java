/*
 * Adapts a Kotlin Function3 to the three-argument method a, forwarding the arguments unchanged and
 * in order to invoke and returning its result.
 */
package app.feed;

import e0.b.b0.f;
import kotlin.jvm.functions.Function3;

public final class Function3Wrapper implements f {
    public final Function3 function;

    public Function3Wrapper(Function3 qVar) {
        this.function = qVar;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        return this.function.invoke(obj, obj2, obj3);
    }
}
