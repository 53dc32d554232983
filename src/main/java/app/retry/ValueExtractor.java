/*
 * Returns whatever take yields from the Box, undoing the wrapping that FirstMatchMapper applies.
 */
package app.retry;

import app.common.util.Box;

public final class ValueExtractor<T, R> implements e0.b.b0.i {
    public static final ValueExtractor instance = new ValueExtractor<>();

    @Override
    public Object apply(Object value) {
        Box box = (Box) value;
        return box.take();
    }
}
