/*
 * Forwards all four values passed to a straight to function.d and returns its result unchanged.
 */
package app.catalog;

public final class FunctionThreeMapper implements e0.b.b0.g {
    public final n.u.b.r function;

    public FunctionThreeMapper(n.u.b.r function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second, Object third, Object fourth) {
        return function.d(first, second, third, fourth);
    }
}
