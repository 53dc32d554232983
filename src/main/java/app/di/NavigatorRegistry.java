/*
 * Adds and removes NavigationConfigurer instances through paired register and unregister calls.
 */
package app.di;

public interface NavigatorRegistry {
    void registerNavigator(NavigationConfigurer navigationConfigurer);

    void unregisterNavigator(NavigationConfigurer navigationConfigurer);
}
