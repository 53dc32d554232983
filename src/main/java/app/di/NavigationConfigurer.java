package app.di;

public interface NavigationConfigurer {

    /**
     * Takes a block over NavigationCallbacks; instances register through
     * NavigatorRegistry.registerNavigator.
     */
    void configureCallbacks(n.u.b.l<? super NavigationCallbacks, n.o> block);
}
