/*
 * Checks that NavigatorConfigurer holds navigation blocks while no StartActivity is resumed, and
 * runs them in submission order once one resumes. The second part opens a new activity before
 * tearing down the old one. The old screen's late pause and destroy must therefore not unregister
 * the newer screen, which blocks now go to.
 */
package app.di;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.evdedex.maven.android.activities.start.StartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The navigation API: navigation blocks go to the screen on top, or wait in order for the next one. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void blocksWaitInOrderForAScreenAndALateUnregisterLeavesItsSuccessor() throws Exception {
        Launcher.installHost();
        NavigatorConfigurer navigation = KoinJavaComponent.get(NavigatorConfigurer.class);
        List<String> ran = new ArrayList<>();
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        Launcher.runFor(Duration.ofSeconds(1));

        // With the only screen paused, the blocks have no target and must be held rather than run
        // or dropped.
        first.pause();
        // ran.add always returns true here, so the ternary only gives the lambda the Unit result
        // that the Kotlin function type needs.
        navigation.configureNavigation(callbacks -> ran.add("one") ? Unit.INSTANCE : Unit.INSTANCE);
        navigation.configureNavigation(callbacks -> ran.add("two") ? Unit.INSTANCE : Unit.INSTANCE);
        assertEquals(asList(), ran);
        // Resuming delivers both held blocks at once, in the order they were configured.
        first.resume();
        assertEquals(asList("one", "two"), ran);

        // The next screen comes up before the one on its way out pauses.
        Robolectric.buildActivity(StartActivity.class).setup();
        first.pause().stop().destroy();
        navigation.configureNavigation(callbacks -> ran.add("three") ? Unit.INSTANCE : Unit.INSTANCE);
        // The block runs immediately, which shows that the second activity stayed registered after
        // the first one's teardown.
        assertEquals(asList("one", "two", "three"), ran);
    }
}
