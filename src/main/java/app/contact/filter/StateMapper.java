/*
 * Adapts a Kotlin Function1 to the e0.b.b0.i interface so that a state mapper can be passed to A.
 */
package app.contact.filter;

import kotlin.jvm.functions.Function1;

public final class StateMapper implements e0.b.b0.i {
    public final Function1 function;

    public StateMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
