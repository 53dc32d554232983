/*
 * Builds the address autocomplete view model by hand around a Places client and a single io
 * scheduler, gives it a location, types a query and then reads the latest PlacePrediction state to
 * check the order of its rows. Koin supplies the error reporter and the navigator configurer, so
 * the global Koin context is stopped after each test.
 */
package app.address.autocomplete;

import static org.junit.Assert.assertEquals;

import app.common.util.ErrorReporter;
import app.common.util.LocationInfo;
import app.di.NavigatorConfigurer;
import com.google.android.libraries.places.api.Places;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import places.address.prediction.PlacesPredictionSource;
import places.address.prediction.PredictedAddressRelay;

/** The address search's order once the user's location is known, over the Places stand-in's addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressAutocompleteViewModelTest {

    @After
    public void stopKoin() {
        // Stopping the global context means each test begins with a fresh Koin context rather than
        // the one this test left behind.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void withALocationTheMatchesComeNearestFirstAndTheTypedTextLast() throws Exception {
        Places.initialize(RuntimeEnvironment.getApplication(), "key");
        // The same io scheduler serves both the prediction source and the view model's background
        // work, so both run off the main thread.
        e0.b.s background = e0.b.s.of(Schedulers.io());
        AddressAutocompleteViewModel viewModel = new AddressAutocompleteViewModel(7, new PredictedAddressRelay(),
                new PlacesPredictionSource(Places.createClient(RuntimeEnvironment.getApplication()), background),
                KoinJavaComponent.get(ErrorReporter.class), e0.b.s.of(AndroidSchedulers.mainThread()), background,
                KoinJavaComponent.get(NavigatorConfigurer.class));

        // Near Boston: its Main Street comes before Portland's, which the list holds first.
        viewModel.onLocationUpdate(new LocationInfo(42.0, -71.0));
        // The sleep lets the query's work on the io scheduler finish, and Launcher.runFor then
        // drives the main-thread side for a second so the new state is delivered.
        viewModel.queryInput.c("main st");
        Thread.sleep(600);
        Launcher.runFor(Duration.ofSeconds(1));

        List<String> rows = new ArrayList<>();
        AddressState.PlacePrediction state = (AddressState.PlacePrediction) viewModel.viewStates
                .get(Reflection.getOrCreateKotlinClass(AddressState.PlacePrediction.class)).Q();
        // Prediction rows are compared by place id and the typed-text row by its userInput, so one
        // list of strings checks both kinds of row and their order.
        for (PlaceAddressItem item : state.places) {
            rows.add(item instanceof PlaceAddressItem.PredictionAddressItem
                    ? ((PlaceAddressItem.PredictionAddressItem) item).place.getPlaceId() : ((PlaceAddressItem.UserInputAddressItem) item).userInput);
        }
        assertEquals(Arrays.asList("place-boston-main", "place-portland-main", "main st"), rows);
    }
}
