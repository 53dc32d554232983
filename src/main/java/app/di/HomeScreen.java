package app.di;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The NavigationApi: keeps the registered NavigationConfigurer (the visible activity) and hands
 * each navigation block to it. Blocks that arrive while none is registered wait, in order, for the
 * next one to register.
 */
public final class HomeScreen implements NavigationApi {
    private NavigationConfigurer navigationConfigurer;
    private final List<Function1<? super NavigationCallbacks, Unit>> pending = new ArrayList<>();

    @Override
    public void configureNavigation(Function1<? super NavigationCallbacks, Unit> block) {
        NavigationConfigurer configurer;
        synchronized (this) {
            configurer = navigationConfigurer;
            if (configurer == null) {
                pending.add(block);
                return;
            }
        }
        configurer.configureCallbacks(block);
    }

    @Override
    public void registerNavigator(NavigationConfigurer navigationConfigurer) {
        List<Function1<? super NavigationCallbacks, Unit>> queued;
        synchronized (this) {
            this.navigationConfigurer = navigationConfigurer;
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (Function1<? super NavigationCallbacks, Unit> block : queued) {
            navigationConfigurer.configureCallbacks(block);
        }
    }

    @Override
    public synchronized void unregisterNavigator(NavigationConfigurer navigationConfigurer) {
        // Only the registered one may unregister, so a late call from an activity on its way out
        // leaves its successor in place.
        if (this.navigationConfigurer == navigationConfigurer) {
            this.navigationConfigurer = null;
        }
    }
}
