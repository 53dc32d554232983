package app.di;

public interface NavigatorConfigurer {

    /**
     * NavigationApi extends this and NavigatorRegistry, so one binding serves both roles.
     */
    void configureNavigation(n.u.b.l<? super NavigationCallbacks, n.o> block);
}
