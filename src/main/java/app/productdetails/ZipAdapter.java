/*
 * Adapts a four-argument function to e0.b.b0.g, forwarding the four values unchanged and in order.
 */
package app.productdetails;

public final class ZipAdapter implements e0.b.b0.g {
    public ZipAdapter(n.u.b.r function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second, Object third, Object fourth) {
        return this.function.d(first, second, third, fourth);
    }

    public final n.u.b.r function;
}
