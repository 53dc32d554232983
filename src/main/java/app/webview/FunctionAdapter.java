/*
 * Wraps the given l so that apply passes its argument to the function's invoke and returns
 * whatever that call returns.
 */
package app.webview;

import n.u.b.l;

public final class FunctionAdapter implements e0.b.b0.i {
    public final l function;

    public FunctionAdapter(l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
