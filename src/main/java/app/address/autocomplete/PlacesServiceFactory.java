/*
 * Definition function that builds a PlacesPredictionSource from two dependencies resolved in the
 * receiver scope: a PlacesClient and the e0.b.s value registered under the BACKGROUND_SCHEDULER
 * qualifier. Its own parameters are checked for null but otherwise unused.
 */
package app.address.autocomplete;

import com.google.android.libraries.places.api.net.PlacesClient;

import places.address.prediction.PlacesPredictionSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlacesServiceFactory extends Lambda<PlacesPredictionSource> implements Function2<i0.b.b.m.a, i0.b.b.j.a, PlacesPredictionSource> {

    public static final PlacesServiceFactory INSTANCE = new PlacesServiceFactory();

    public PlacesServiceFactory() {
        super(2);
    }

    @Override
    public PlacesPredictionSource invoke(final i0.b.b.m.a $receiver, final i0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use the class as key, and the qualifier separates the background value from
        // the MAIN_SCHEDULER one of the same class.
        return new PlacesPredictionSource((PlacesClient) $receiver.b(Reflection.getOrCreateKotlinClass(PlacesClient.class), null, null),
                (e0.b.s) $receiver.b(Reflection.getOrCreateKotlinClass(e0.b.s.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null));
    }
}
