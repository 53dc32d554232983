/*
 * Adapts a Kotlin Function2 to the e0.b.b0.c interface so that the view model can hand a filter
 * function to h.k, passing both arguments through in order.
 */
package app.contact.filter;

import kotlin.jvm.functions.Function2;

public final class CombinerFunction implements e0.b.b0.c {
    public final Function2 function;

    public CombinerFunction(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second) {
        return this.function.invoke(first, second);
    }
}
