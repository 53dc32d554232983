package app.address.autocomplete;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.common.util.LocationInfo;
import app.user.profile.Fakes;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import places.address.prediction.PlacesPredictionSource;
import places.address.prediction.PredictedAddressRelay;

/** The address search's order once the user's location is known, as the module builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressAutocompleteViewModelTest {

    @After
    public void clearPlaces() {
        Places.clearPlaces();
    }

    @Test
    public void withALocationTheMatchesComeNearestFirstAndTheTypedTextLast() throws Exception {
        Places.initialize(RuntimeEnvironment.getApplication(), "key");
        Places.addPlace(AddressAutocompleteFragmentTest.place("pdx", "100", "Main Street", "Portland", "OR", "97204", 45.52, -122.68));
        Places.addPlace(AddressAutocompleteFragmentTest.place("bos", "12", "Main Street", "Boston", "MA", "02108", 42.36, -71.06));
        e0.b.s background = e0.b.s.of(Schedulers.io());
        AddressAutocompleteViewModel viewModel = new AddressAutocompleteViewModel(7, new PredictedAddressRelay(),
                new PlacesPredictionSource(Places.createClient(RuntimeEnvironment.getApplication()), background),
                Fakes.errors(), e0.b.s.of(AndroidSchedulers.mainThread()), background, new Fakes.Navigator());

        viewModel.onLocationUpdate(new LocationInfo(42.0, -71.0));
        viewModel.queryInput.c("main st");
        Thread.sleep(600);
        Launcher.runFor(Duration.ofSeconds(1));

        List<String> rows = new ArrayList<>();
        AddressState.PlacePrediction state = (AddressState.PlacePrediction) viewModel.viewStates
                .get(Reflection.getOrCreateKotlinClass(AddressState.PlacePrediction.class)).Q();
        for (PlaceAddressItem item : state.places) {
            rows.add(item instanceof PlaceAddressItem.PredictionAddressItem
                    ? ((PlaceAddressItem.PredictionAddressItem) item).place.getPlaceId() : ((PlaceAddressItem.UserInputAddressItem) item).userInput);
        }
        assertEquals(Arrays.asList("bos", "pdx", "main st"), rows);
    }
}
