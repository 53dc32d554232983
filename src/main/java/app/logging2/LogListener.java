/*
 * Receives each message Logger emits, with its severity, before Android logging.
 */
package app.logging2;

public interface LogListener {
    void onLog(LogLevel level, String message);
}
