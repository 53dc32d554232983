/*
 * Contract for start-up steps: an implementation does its setup when init is called.
 */
package app.logging;

public interface Initializer {
    void init();
}
