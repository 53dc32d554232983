/*
 * Turns on Firebase Crashlytics collection when init is called.
 */
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsInitializer implements Initializer {
    @Override
    public void init() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);
    }
}
