/*
 * Checks that navigation blocks run through NavigatorConfigurer move fragments in the start
 * activity's container, and that TopChangeStream reports each new top. The subscribers attach
 * after the activity has settled, and one pushes and one pops follow. Pushing the country picker
 * must publish its fragment tag, and popping back to the sign-up screen must publish
 * OnTopChangedEvent.EMPTY. By then the boolean stream must hold true, false, true.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import app.contact.filter.CountryPickerFragment;
import app.room.phone.SignUpFragment;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.start.StartActivity;

import io.reactivex.subscribers.TestSubscriber;

import java.time.Duration;

import kotlin.Unit;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens pushed and popped through the navigation API publish the new top of the back stack. */
@RunWith(RobolectricTestRunner.class)
public class FlowRouterTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void backStackChangesPublishTheTopScreen() throws Exception {
        Launcher.installHost();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Lets the activity's startup work finish, so the first screen is in the container before
        // anything subscribes.
        Launcher.runFor(Duration.ofSeconds(1));
        FragmentManager fragments = activity.getSupportFragmentManager();
        NavigatorConfigurer navigation = KoinJavaComponent.get(NavigatorConfigurer.class);
        TopChangeStream topScreen = KoinJavaComponent.get(TopChangeStream.class);
        // test() subscribes a TestSubscriber that records every value, so values can later be read
        // by index.
        TestSubscriber<OnTopChangedEvent> changes = topScreen.getTopChanges().test();
        TestSubscriber<Boolean> emptied = topScreen.getTopChanged().test();

        navigation.configureNavigation(callbacks -> {
            callbacks.showCountryPicker("+12025550123");
            return Unit.INSTANCE;
        });
        Launcher.runFor(Duration.ofMillis(500));
        assertTrue(fragments.findFragmentById(R.id.activity_start_container) instanceof CountryPickerFragment);
        // Only the latest event is checked, because other events may have been recorded before it.
        assertEquals("CountryPickerFragment", changes.values().get(changes.valueCount() - 1).fragmentTag);

        navigation.configureNavigation(callbacks -> {
            callbacks.goBack();
            return Unit.INSTANCE;
        });
        Launcher.runFor(Duration.ofMillis(500));
        assertTrue(fragments.findFragmentById(R.id.activity_start_container) instanceof SignUpFragment);
        // assertSame checks identity: returning to the root screen must publish the shared EMPTY
        // instance, not merely an equal event.
        assertSame(OnTopChangedEvent.EMPTY, changes.values().get(changes.valueCount() - 1));
        // awaitCount waits until three values have arrived, so the whole boolean sequence can be
        // compared in order.
        emptied.awaitCount(3);
        assertEquals(java.util.Arrays.asList(true, false, true), emptied.values());
    }
}
