package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): the
 * members the code calls. There is no crash-report service here, so while collection is enabled
 * the breadcrumbs and recorded exceptions go to the device log under the tag "Crashlytics".
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static FirebaseCrashlytics instance;

    private volatile boolean collectionEnabled;
    private volatile String userId = "";

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public void log(String message) {
        if (collectionEnabled) {
            Log.i(TAG, "[" + userId + "] " + message);
        }
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled && throwable != null) {
            Log.w(TAG, "[" + userId + "] non-fatal", throwable);
        }
    }
}
