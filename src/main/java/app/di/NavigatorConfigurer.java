/*
 * Takes the same block shape as NavigationConfigurer, under the method name configureNavigation.
 */
package app.di;

public interface NavigatorConfigurer {

    void configureNavigation(kotlin.jvm.functions.Function1<? super NavigationCallbacks, kotlin.Unit> block);
}
