/*
 * Turns any error into an empty read-only address map, so a failed address lookup can fall back to
 * having no addresses instead of failing the stream that uses it.
 */
package app.user.profile;

import java.util.List;
import java.util.Map;

import app.checkout3.AddressType;
import app.checkout3.ConsumerProfileAddress;
import io.reactivex.functions.Function;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToEmptyMap<T, R> implements Function<Throwable, Map<AddressType, List<ConsumerProfileAddress>>> {
    public static final ErrorToEmptyMap INSTANCE = new ErrorToEmptyMap();

    @Override
    public Map<AddressType, List<ConsumerProfileAddress>> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return MapsKt.emptyMap();
    }
}
