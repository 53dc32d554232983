/*
 * Drives address autocomplete. Typed text and device locations arrive through two publish
 * processors, and the constructor wires them into the state pipeline once. Text is debounced, then
 * paired with a location to form a prediction request that carries a session token shared by every
 * query of this view model. Each request's results are sorted by distance, extended with the typed
 * text and emitted as a PlacePrediction state. A Reset state is bound before that pipeline, and
 * locations enter only through onLocationUpdate.
 */
package app.address.autocomplete;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import app.di.NavigatorConfigurer;
import app.common.util.ErrorReporter;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import places.address.prediction.PredictedAddressStore;
import places.address.prediction.PredictionSource;
import places.address.prediction.AddressPredictionRequest;
import places.address.prediction.AddressPredictionQuery;
import app.common.util.LocationInfo;

import e0.b.c0.e.b.z0;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AddressAutocompleteViewModel extends BaseViewModel<AddressState> {

    /**
     * This is the location side of the prediction pipeline. onLocationUpdate is the only method
     * here that pushes into it.
     */
    public final e0.b.d0.c<LatLng> locationInput;
    /**
     * Holds the raw typed text. Callers emit into it, and the constructor's pipeline debounces it
     * before use.
     */
    public final e0.b.d0.c<String> queryInput;
    public final PredictedAddressStore predictedAddressSource;
    public final PredictionSource addressPredictionService;
    /**
     * Created once per view model and attached to every query built by CreateAddressQueryFunction,
     * so all queries from one instance share one session.
     */
    public final AutocompleteSessionToken sessionToken;
    /**
     * PredictedAddressMapper copies this key into each PredictedAddressResponse.
     */
    public final int requestKey;
    /**
     * Kept as its own field so the debounce and the delivery of request results can both be placed
     * on this scheduler.
     */
    public final e0.b.s backgroundScheduler;

    public AddressAutocompleteViewModel(int requestKey,
                                        PredictedAddressStore predictedAddressStore,
                                        PredictionSource predictionSource,
                                        ErrorReporter errorReporter,
                                        e0.b.s mainThreadScheduler,
                                        e0.b.s backgroundScheduler,
                                        NavigatorConfigurer navigatorConfigurer) {

        super(errorReporter, mainThreadScheduler, backgroundScheduler, navigatorConfigurer);
        Intrinsics.checkNotNullParameter(predictedAddressStore, "predictedAddressSource");
        Intrinsics.checkNotNullParameter(predictionSource, "addressPredictionService");
        Intrinsics.checkNotNullParameter(errorReporter, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(navigatorConfigurer, "routingActionsDispatcher");
        this.requestKey = requestKey;
        this.predictedAddressSource = predictedAddressStore;
        this.addressPredictionService = predictionSource;
        this.backgroundScheduler = backgroundScheduler;
        
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        Intrinsics.checkNotNullExpressionValue(token, "AutocompleteSessionToken.newInstance()");
        this.sessionToken = token;

        e0.b.d0.c<String> queryProcessor = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(queryProcessor, "PublishProcessor.create<String>()");
        this.queryInput = queryProcessor;
        e0.b.d0.c<LatLng> locationProcessor = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(locationProcessor, "PublishProcessor.create<LatLng>()");
        this.locationInput = locationProcessor;
        // The static Reset box is filled with Unit before the Reset state is built and bound, so
        // the event is already set when that state is registered.
        AddressState.Reset.event.value = kotlin.Unit.INSTANCE;
        e0.b.h resetFlow = e0.b.h.z(AddressState.Reset.instance);
        Intrinsics.checkNotNullExpressionValue(resetFlow, "Flowable.just(AddressAut…pply { event.put(Unit) })");
        // Bound before the prediction pipeline, so Reset is the first state registered.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(AddressState.Reset.class), resetFlow, ErrorLogger.INSTANCE);

        // Typed queries are debounced on the background scheduler before being combined with the location
        e0.b.d0.c<String> queryFlow = this.queryInput;
        // With a 400 ms window, typing "a", "ab" and "abc" within 300 ms yields only "abc", and
        // only once 400 ms have passed with no new text.
        long debounceMillis = 400;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        queryFlow.getClass();
        e0.b.s scheduler = this.backgroundScheduler;
        e0.b.c0.b.b.a(timeUnit, "unit is null");
        e0.b.c0.b.b.a(scheduler, "scheduler is null");
        z0 debouncedQueries = new z0(queryFlow, debounceMillis, timeUnit, scheduler, false);
        AddressAutocompleteViewModel addressAutocompleteViewModel = this;
        // CreateAddressQueryFunction turns each text and location pair into a request.
        // QueryPredictionsFunction turns each request into a sorted item list, and
        // PlacePredictionWrapper wraps that list as a state.
        e0.b.h placePredictions = e0.b.h.k(debouncedQueries, locationProcessor,
                new BiFunctionAdapter(new CreateAddressQueryFunction(addressAutocompleteViewModel))).N(
                new FunctionAdapter(new QueryPredictionsFunction(addressAutocompleteViewModel))).A(
                new FunctionAdapter(PlacePredictionWrapper.instance));
        Intrinsics.checkNotNullExpressionValue(placePredictions, "Flowable.combineLatest(\n…ewState::PlacePrediction)");
        // Bound under the PlacePrediction class, separately from Reset.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(AddressState.PlacePrediction.class), placePredictions, ErrorLogger.INSTANCE);
    }

    /**
     * A bound reference to the view model's query builder. BiFunctionAdapter uses it as the
     * pairing function for text and location.
     */
    public static final class CreateAddressQueryFunction extends n.u.c.i implements n.u.b.p {
        public CreateAddressQueryFunction(AddressAutocompleteViewModel addressAutocompleteViewModel) {
            super(2, addressAutocompleteViewModel, AddressAutocompleteViewModel.class, "createAddressQuery", "createAddressQuery(Ljava/lang/String;Lcom/google/android/gms/maps/model/LatLng;)Lcom/evdedex/maven/android/source/address/AddressPredictionRequest;", 0);
        }

        @Override
        public Object f(Object first, Object second) {
            String query = (String) first;
            LatLng latLng = (LatLng) second;
            Intrinsics.checkNotNullParameter(query, "p1");
            Intrinsics.checkNotNullParameter(latLng, "p2");
            // The view model is read back from the inherited g_2 field to reach its prediction
            // service and session token.
            AddressAutocompleteViewModel addressAutocompleteViewModel = (AddressAutocompleteViewModel) this.g_2;
            // Each pairing produces a new AddressPredictionRequest from the text, the shared
            // session token and the location.
            return addressAutocompleteViewModel.addressPredictionService.predictAddresses(new AddressPredictionQuery(query, addressAutocompleteViewModel.sessionToken), latLng);
        }
    }

    /**
     * A bound reference that turns one request into the item list the screen shows.
     */
    public static final class QueryPredictionsFunction extends n.u.c.i implements n.u.b.l {
        public QueryPredictionsFunction(AddressAutocompleteViewModel addressAutocompleteViewModel) {
            super(1, addressAutocompleteViewModel, AddressAutocompleteViewModel.class, "queryPredictionAddresses", "queryPredictionAddresses(Lcom/evdedex/maven/android/source/address/AddressPredictionRequest;)Lio/reactivex/Single;", 0);
        }

        @Override
        public Object invoke(Object input) {
            AddressPredictionRequest addressPredictionRequest = (AddressPredictionRequest) input;
            Intrinsics.checkNotNullParameter(addressPredictionRequest, "p1");
            AddressAutocompleteViewModel addressAutocompleteViewModel = (AddressAutocompleteViewModel) this.g_2;
            if (addressAutocompleteViewModel != null) {
                // Results are delivered on the background scheduler and sorted before the
                // typed-text item is added. That item therefore stays last and never reaches
                // DistanceComparator, whose casts accept only PredictionAddressItem.
                return addressPredictionRequest.request.observeOn(addressAutocompleteViewModel.backgroundScheduler).map(new FunctionAdapter(new SortedPredictionsFunction(addressAutocompleteViewModel))).map(new AddTypedQueryItem(addressPredictionRequest));
            }
            // throw null raises a NullPointerException when no view model is bound.
            throw null;
        }
    }

    /**
     * A shared constructor reference that wraps a list of items in a new
     * AddressState.PlacePrediction.
     */
    public static final class PlacePredictionWrapper extends n.u.c.i implements n.u.b.l {
        public static final PlacePredictionWrapper instance = new PlacePredictionWrapper();

        public PlacePredictionWrapper() {
            super(1, AddressState.PlacePrediction.class, "<init>", "<init>(Ljava/util/List;)V", 0);
        }

        @Override
        public Object invoke(Object input) {
            List<? extends PlaceAddressItem> list = (List) input;
            Intrinsics.checkNotNullParameter(list, "p1");
            return new AddressState.PlacePrediction(list);
        }
    }

    /**
     * Feeds the location side of the pipeline. A null location falls back to
     * PredictionSource.Defaults.zeroLocation.
     */
    public final void onLocationUpdate(LocationInfo locationInfo) {
        LatLng latLng;
        if (locationInfo != null) {
            // Only the latitude and longitude are carried over from the location info.
            latLng = new LatLng(locationInfo.latitude, locationInfo.longitude);
        } else {
            // Without a known location the default position is used
            if (PredictionSource.defaults != null) {
                latLng = PredictionSource.Defaults.zeroLocation;
            } else {
                // Reached only when PredictionSource.defaults is null. throw null then raises a
                // NullPointerException.
                throw null;
            }
        }
        this.locationInput.c(latLng);
    }
}
