package com.github.tony19.loggly;

import android.util.Log;

/**
 * Stand-in for the Loggly client (com.github.tony19:loggly-client, not served): the members the
 * code calls. There is no Loggly input here, so each event goes to the device log under the tag
 * "Loggly" instead of being posted to the account named by the token.
 */
public class LogglyClient {
    private final String token;

    public LogglyClient(String token) {
        this.token = token;
    }

    /** Sends one event; true when it was handed on. */
    public boolean log(String message) {
        if (token == null || message == null) {
            return false;
        }
        Log.i("Loggly", message);
        return true;
    }
}
