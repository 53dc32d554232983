/*
 * Definition function that returns a new PredictedAddressRelay on each call; it uses its receiver
 * and parameters only for the null checks.
 */
package app.address.autocomplete;

import places.address.prediction.PredictedAddressRelay;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda<PredictedAddressRelay> implements Function2<i0.b.b.m.a, i0.b.b.j.a, PredictedAddressRelay> {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public PredictedAddressRelay invoke(final i0.b.b.m.a $receiver, final i0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The relay takes no dependencies, so nothing is resolved from the scope.
        return new PredictedAddressRelay();
    }
}
