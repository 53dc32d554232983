/*
 * Static logging front end: debug, warning and error each call onLog on every registered listener
 * in list order, with the matching LogLevel and the message but not the tag, and only then write
 * to Android's log under the tag.
 */
package app.logging2;

import android.util.Log;

import java.util.ArrayList;

/**
 * Logs to Android's {@link Log} and forwards every message to the registered listeners.
 */
public final class Logger {


    public static final Logger INSTANCE = null;


    /**
     * Shared static list with no locking; adding or removing a listener from inside onLog makes
     * the for-each loops throw ConcurrentModificationException.
     */
    public static final ArrayList<LogListener> listeners = new ArrayList<>();


    public static final void debug(final String tag, final String message) {

        for (final LogListener logListener : listeners) {
            logListener.onLog(LogLevel.DEBUG, message);
        }
        Log.d(tag, message);
    }


    public static final void warning(final String tag, final String message) {

        for (final LogListener logListener : listeners) {
            logListener.onLog(LogLevel.WARNING, message);
        }
        Log.w(tag, message);
    }


    public static final void error(final String tag, final String message) {

        for (final LogListener logListener : listeners) {
            logListener.onLog(LogLevel.ERROR, message);
        }
        Log.e(tag, message);
    }

}
