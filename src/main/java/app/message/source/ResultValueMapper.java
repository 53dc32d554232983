/*
 * A shared mapper that unwraps a Box with take; in RoomEventSourceImpl it runs after
 * ResultSuccessFilter, so it sees only boxes that hold a value.
 */
package app.message.source;

import app.common.util.Box;
import kotlin.jvm.internal.Intrinsics;

public final class ResultValueMapper<T, R> implements e0.b.b0.i {
    public static final ResultValueMapper instance = new ResultValueMapper();

    @Override
    public Object apply(Object value) {
        Box it = (Box) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.take();
    }
}
