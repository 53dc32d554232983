/*
 * Contract for a handler that reports whether it consumed a back press.
 */
package app.di;

public interface BackPressHandler {

    boolean onBackPressed();
}
