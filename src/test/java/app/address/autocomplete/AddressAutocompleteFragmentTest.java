package app.address.autocomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.SignedInHost;
import com.evdedex.maven.android.R;
import com.evdedex.maven.android.activities.MainActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.subscribers.TestSubscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import launcher.Launcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import places.address.prediction.PredictedAddress;
import places.address.prediction.PredictedAddressResponse;
import places.address.prediction.PredictedAddressStore;

/** Address search over the Places stand-in, as the checkout opens it for one of its fields. */
@RunWith(RobolectricTestRunner.class)
public class AddressAutocompleteFragmentTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
        Places.clearPlaces();
    }

    static Place place(String id, String number, String street, String city, String state, String zip, double lat, double lng) {
        List<AddressComponent> parts = Arrays.asList(
                new AddressComponent(number, number, Collections.singletonList("street_number")),
                new AddressComponent(street, street, Collections.singletonList("route")),
                new AddressComponent(city, city, Collections.singletonList("locality")),
                new AddressComponent(state, state, Collections.singletonList("administrative_area_level_1")),
                new AddressComponent(zip, zip, Collections.singletonList("postal_code")),
                new AddressComponent("United States", "US", Collections.singletonList("country")));
        return new Place(id, number + " " + street + ", " + city + ", " + state + " " + zip + ", USA", AddressComponents.newInstance(parts), new LatLng(lat, lng));
    }

    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.item_address_autocomplete_place_name)).getText().toString());
        }
        return texts;
    }

    @Test
    public void typedWordsListMatchingPlacesAndTheChosenOneIsPublishedForTheRequest() throws Exception {
        MainActivity main = SignedInHost.start();
        Places.addPlace(place("pdx", "100", "Main Street", "Portland", "OR", "97204", 45.52, -122.68));
        Places.addPlace(place("bos", "12", "Main Street", "Boston", "MA", "02108", 42.36, -71.06));
        Places.addPlace(place("elm", "5", "Elm Road", "Boston", "MA", "02110", 42.35, -71.05));
        TestSubscriber<PredictedAddressResponse> published = KoinJavaComponent.get(PredictedAddressStore.class).predictedAddresses().test();
        SignedInHost.navigate(callbacks -> {
            callbacks.showAddressAutocomplete(7);
            return Unit.INSTANCE;
        });

        // Without a location permission no origin is sent, so the matches keep the Places order;
        // the typed text comes last. Typing is debounced for 400 ms of real time.
        ((EditText) main.findViewById(R.id.address_autocomplete_input)).setText("main st");
        Thread.sleep(600);
        Launcher.runFor(Duration.ofSeconds(1));
        RecyclerView list = main.findViewById(R.id.address_autocomplete_recycler_view);
        assertEquals(Arrays.asList("100 Main Street, Portland, OR 97204, USA", "12 Main Street, Boston, MA 02108, USA", "main st"), rows(list));

        list.getChildAt(1).findViewById(R.id.item_address_autocomplete_place_name).performClick();
        Launcher.runFor(Duration.ofMillis(500));
        assertEquals(Collections.singletonList(new PredictedAddressResponse(7, new PredictedAddress("MA", "12 Main Street", "Boston", "United States", "02108"))),
                published.values());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AddressAutocompleteFragment"));
    }
}
