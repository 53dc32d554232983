/*
 * Runnable that sets Firebase's current screen for the activity, using screenName both as the
 * screen name and as its class override. trackScreen runs it through runOnUiThread.
 */
package app.analytics.events;

import android.app.Activity;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class ScreenUpdateTask implements Runnable {
    public final Activity activity;
    public final String screenName;

    public ScreenUpdateTask(Activity activity, String screenName) {
        this.activity = activity;
        this.screenName = screenName;
    }

    @Override
    public final void run() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setCurrentScreen(activity, screenName, screenName);
    }
}
