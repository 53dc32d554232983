/*
 * True only when the Box holds a non-null value, so FirstMatchMapper's no-match Box gives false.
 */
package app.retry;

import app.common.util.Box;

public final class HasValuePredicate<T> implements e0.b.b0.k {
    public static final HasValuePredicate instance = new HasValuePredicate<>();

    @Override
    public boolean a(Object value) {
        Box box = (Box) value;
        return !(box.value == null);
    }
}
