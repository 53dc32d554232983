/*
 * Initializes the Google Places SDK with the application and an API key when init runs. The
 * constructor only stores the Application and rejects null.
 */
package app.logging;

import android.app.Application;

import com.google.android.libraries.places.api.Places;
import kotlin.jvm.internal.Intrinsics;

public final class PlacesInitializer implements Initializer {
    public final Application application;

    public PlacesInitializer(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public void init() {
        Places.initialize(this.application, "YOUR_PLACES_API_KEY");
    }
}
