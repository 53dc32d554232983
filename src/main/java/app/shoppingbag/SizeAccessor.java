/*
 * Property reference to List.size. get returns the element count, and getItemCount maps each
 * non-empty lineItems list through the single INSTANCE.
 */
package app.shoppingbag;

import java.util.List;

public final class SizeAccessor extends n.u.c.q {

    @Override
    public Object get(Object value) {
        return ((List)value).size();
    }

    public SizeAccessor() {
        super(List.class, "size", "size()I", 0);
    }

    public static final n.a.i INSTANCE;

    static {
        INSTANCE = new SizeAccessor();
    }
}
