package app.di;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** The NavigationApi: navigation blocks go to the registered screen, or wait for the next one. */
public class HomeScreenTest {

    static final class Screen implements NavigationConfigurer {
        final List<Object> blocks = new ArrayList<>();

        @Override
        public void configureCallbacks(Function1<? super NavigationCallbacks, Unit> block) {
            blocks.add(block);
        }
    }

    private static Function1<NavigationCallbacks, Unit> block() {
        return callbacks -> Unit.INSTANCE;
    }

    @Test
    public void blocksWaitInOrderForARegisteredScreen() {
        HomeScreen api = new HomeScreen();
        Function1<NavigationCallbacks, Unit> first = block(), second = block(), third = block(), fourth = block();
        api.configureNavigation(first);
        api.configureNavigation(second);
        Screen start = new Screen();
        api.registerNavigator(start);
        assertEquals(asList(first, second), start.blocks);

        // A late unregister of the screen on its way out leaves its successor registered.
        Screen main = new Screen();
        api.registerNavigator(main);
        api.unregisterNavigator(start);
        api.configureNavigation(third);
        assertEquals(asList(third), main.blocks);

        api.unregisterNavigator(main);
        api.configureNavigation(fourth);
        assertEquals(asList(third), main.blocks);
        api.registerNavigator(main);
        assertEquals(asList(third, fourth), main.blocks);
        assertEquals(2, start.blocks.size());
    }
}
