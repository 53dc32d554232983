package app.analytics;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.events.AnalyticsTracker;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The file-level members of the analytics service: logEvent with its parameter map left out (the
 * default is no parameters), and the structured-content root that the structured-content row
 * last bound.
 */
public final class EventServiceKt {
    public static ConstraintLayout structuredContentRoot;

    private EventServiceKt() {
    }

    /** Bit 2 of mask means the parameter map was left out, and the event goes with none. */
    public static void logEvent$default(AnalyticsTracker tracker, String eventName, Map<String, String> paramsMap, int mask, Object marker) {
        if ((mask & 2) != 0) {
            paramsMap = MapsKt.emptyMap();
        }
        tracker.logEvent(eventName, paramsMap);
    }
}
