/*
 * Needs initialize with a non-null key before createClient; every client then answers from one
 * shared address map, parsed from places.json on first use and kept for the life of the process,
 * and hands back tasks that are already complete instead of finishing after a network call as the
 * SDK's do.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Google Places SDK's entry point (com.google.android.libraries.places:places,
 * not served). There is no Places service here: the clients it creates search the small list of
 * US street addresses in places.json beside this class. Autocomplete returns up to five addresses
 * whose words start with every word typed, in the file's order, limited to the request's
 * countries; fetchPlace returns a place by id.
 */
public final class Places {
    private static final int MAX_PREDICTIONS = 5;
    private static final double EARTH_RADIUS_METERS = 6371008.8;
    private static Map<String, Place> places;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        // The context is ignored and only the key is kept, unlike the SDK, which sets itself up
        // from the context.
        apiKey = key;
    }

    /** Throws, as the SDK does, unless initialize ran first. */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient();
    }

    /** The file's places by id, read once: each address's parts, as the SDK names them, and where it is. */
    private static synchronized Map<String, Place> places() {
        if (places == null) {
            places = new LinkedHashMap<>();
            try (Reader reader = new InputStreamReader(Places.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
                for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                    JsonObject place = element.getAsJsonObject();
                    String number = place.get("number").getAsString();
                    String street = place.get("street").getAsString();
                    String city = place.get("city").getAsString();
                    String stateCode = place.get("stateCode").getAsString();
                    String zip = place.get("zip").getAsString();
                    List<AddressComponent> parts = Arrays.asList(
                            new AddressComponent(number, number, Collections.singletonList("street_number")),
                            new AddressComponent(street, street, Collections.singletonList("route")),
                            new AddressComponent(city, city, Collections.singletonList("locality")),
                            new AddressComponent(place.get("state").getAsString(), stateCode, Collections.singletonList("administrative_area_level_1")),
                            new AddressComponent(zip, zip, Collections.singletonList("postal_code")),
                            new AddressComponent("United States", "US", Collections.singletonList("country")));
                    String id = place.get("id").getAsString();
                    places.put(id, new Place(id, number + " " + street + ", " + city + ", " + stateCode + " " + zip + ", USA",
                            AddressComponents.newInstance(parts), new LatLng(place.get("lat").getAsDouble(), place.get("lng").getAsDouble())));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return places;
    }

    private static synchronized List<Place> registered() {
        return new ArrayList<>(places().values());
    }

    private static synchronized Place registered(String placeId) {
        return places().get(placeId);
    }

    private static final class LocalPlacesClient implements PlacesClient {
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.getQuery() == null ? "" : request.getQuery().trim();
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Place place : registered()) {
                if (query.isEmpty() || predictions.size() == MAX_PREDICTIONS) {
                    break;
                }
                // The SDK's service does its own matching; here a place passes only when each
                // typed word starts some word of its address, so "12 main" finds "123 Main St,
                // ..." but "main 99" does not.
                if (inCountries(place, request.getCountries()) && matches(place.getAddress(), query)) {
                    LatLng origin = request.getOrigin();
                    Integer distance = origin == null || place.getLatLng() == null
                            ? null : (int) Math.round(distanceMeters(origin, place.getLatLng()));
                    predictions.add(new AutocompletePrediction(place.getId(), place.getAddress(), distance));
                }
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            Place place = registered(request.getPlaceId());
            if (place == null) {
                return Tasks.forException(new ApiException(
                        new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId())));
            }
            List<Place.Field> fields = request.getPlaceFields();
            // The location is never copied, since this stub's Field has no LAT_LNG, which the
            // SDK's offers.
            return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(
                    fields.contains(Place.Field.ID) ? place.getId() : null,
                    fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
                    fields.contains(Place.Field.ADDRESS_COMPONENTS) ? place.getAddressComponents() : null,
                    null)));
        }

        /** Every typed word must begin some word of the address, ignoring case. */
        private static boolean matches(String address, String query) {
            String[] addressWords = address.toLowerCase(Locale.US).split("[\\s,]+");
            for (String typed : query.toLowerCase(Locale.US).split("[\\s,]+")) {
                boolean found = false;
                for (String word : addressWords) {
                    found = found || word.startsWith(typed);
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }

        /** True without a country restriction, else when the place's country code is listed. */
        private static boolean inCountries(Place place, List<String> countries) {
            if (countries.isEmpty()) {
                return true;
            }
            if (place.getAddressComponents() != null) {
                for (AddressComponent component : place.getAddressComponents().asList()) {
                    if (component.getTypes().contains("country")) {
                        for (String country : countries) {
                            if (country.equalsIgnoreCase(component.getShortName())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /** Great-circle (haversine) distance. */
        private static double distanceMeters(LatLng from, LatLng to) {
            double dLat = Math.toRadians(to.latitude - from.latitude);
            double dLng = Math.toRadians(to.longitude - from.longitude);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from.latitude))
                    * Math.cos(Math.toRadians(to.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
        }
    }
}
