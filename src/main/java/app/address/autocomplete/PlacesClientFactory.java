/*
 * Definition function that builds a PlacesClient: it ignores its parameters and calls
 * Places.createClient with the context taken from the receiver scope.
 */
package app.address.autocomplete;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlacesClientFactory extends Lambda<PlacesClient> implements Function2<i0.b.b.m.a, i0.b.b.j.a, PlacesClient> {

    public static final PlacesClientFactory INSTANCE = new PlacesClientFactory();

    public PlacesClientFactory() {
        super(2);
    }

    @Override
    public PlacesClient invoke(final i0.b.b.m.a $receiver, final i0.b.b.j.a it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new client is created on each call, and Places.createClient throws unless Places has
        // been initialized first.
        return Places.createClient(n.a.a.a.y0.m.o1.c.d($receiver));
    }
}
