/*
 * Adapts a two-argument function object to the e0.b.b0.i-style pairing interface e0.b.b0.c by
 * passing both arguments unchanged to f.
 */
package app.address.autocomplete;

public final class BiFunctionAdapter implements e0.b.b0.c {
    public final n.u.b.p function;

    public BiFunctionAdapter(n.u.b.p function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second) {
        return this.function.f(first, second);
    }
}
