/*
 * Joins NavigatorConfigurer and NavigatorRegistry into one type and adds no members of its own.
 */
package app.di;

public interface NavigationApi extends NavigatorConfigurer, NavigatorRegistry {
}
