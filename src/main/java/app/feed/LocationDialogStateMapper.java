/*
 * Turns each boolean from locationShownPublisher into a LocationDialog state that FeedViewModel
 * binds.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocationDialogStateMapper extends n.u.c.i implements Function1<Boolean, FeedState.LocationDialog> {
    public static final LocationDialogStateMapper INSTANCE = new LocationDialogStateMapper();

    @Override
    public final FeedState.LocationDialog invoke(Boolean show) {
        // Unboxing the flag throws NullPointerException if it is ever null.
        return new FeedState.LocationDialog(show.booleanValue());
    }

    public LocationDialogStateMapper() {
        super(1, FeedState.LocationDialog.class, "<init>", "<init>(Z)V", 0);
    }
}
