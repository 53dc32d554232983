/*
 * Accepts a block that receives NavigationCallbacks and returns Unit.
 */
package app.di;

public interface NavigationConfigurer {

    void configureCallbacks(kotlin.jvm.functions.Function1<? super NavigationCallbacks, kotlin.Unit> block);
}
