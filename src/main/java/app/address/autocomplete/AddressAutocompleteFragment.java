/*
 * Runs the address search screen: text typed into the input goes to the view model as a query,
 * prediction lists come back through render into the adapter, and choosing a row or pressing Done
 * publishes an address and then goes back. The preference store, location fetcher, adapter and
 * view model sit in Lazy fields set up in the constructor and are created on first read. initViews
 * wires the widgets; render either fills the list or, on a Reset, checks location permission
 * before asking for the last known location. Widgets are found through a per-fragment view cache
 * that onDestroyView and releaseViews empty.
 */
package app.address.autocomplete;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.common.util.LocationFetcher;
import app.common.util.LocationInfo;
import places.address.prediction.PredictedAddress;
import places.address.prediction.PredictedAddressResponse;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import e.a.a.a.permission.LocationPermissionTextProvider;
import e.a.a.a.permission.PreferenceStore;
import app.view.layout.ViewUtils;
import app.permission.Permission;
import app.permission.PermissionDialog;
import app.permission.PermissionRequestListener;
import app.permission.PermissionsKt;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class AddressAutocompleteFragment extends BaseMviFragment<AddressState> {
    /**
     * Resolves to the PreferenceStore that render reads and writes to decide whether the location
     * explanation dialog is shown.
     */
    public final Lazy permissionViewModel$delegate;
    /**
     * LocationFetcher that render uses to request the last known location once permission is held.
     */
    public final Lazy locationHandler$delegate;
    public final Lazy adapter$delegate;
    /**
     * Map from resource id to View, filled lazily by getCachedView and null until the first
     * lookup.
     */
    public HashMap viewCache;
    /**
     * View model read through getViewStates; its first read creates it with the request key from
     * the fragment's arguments.
     */
    public final Lazy addressViewModel$delegate;

    public AddressAutocompleteFragment() {
        super(com.evdedex.maven.android.R.layout.fragment_address_autocomplete);

        // Koin parameters holding the hosting activity.
        final class ActivityParametersProvider extends Lambda implements Function0 {
            ActivityParametersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return n.a.a.a.y0.m.o1.c.k0(requireActivity());
            }
        }
        Function0 activityProvider = new ActivityParametersProvider();

        final class PreferenceStoreInjector extends Lambda implements Function0 {
            PreferenceStoreInjector() {
                super(0);
            }

            @Override
            public Object invoke() {
                return n.a.a.a.y0.m.o1.c.H(AddressAutocompleteFragment.this).a.c()
                        .b(Reflection.getOrCreateKotlinClass(PreferenceStore.class), (i0.b.b.k.a) null, (Function0) null);
            }
        }
        this.permissionViewModel$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreInjector());

        final class LocationFetcherInjector extends Lambda implements Function0 {
            private final Function0 parameters;

            LocationFetcherInjector(final Function0 parameters) {
                super(0);
                this.parameters = parameters;
            }

            @Override
            public Object invoke() {
                return n.a.a.a.y0.m.o1.c.H(AddressAutocompleteFragment.this).a.c()
                        .b(Reflection.getOrCreateKotlinClass(LocationFetcher.class), (i0.b.b.k.a) null, parameters);
            }
        }
        // Resolved with the activity parameters, so the first read needs the fragment attached,
        // because requireActivity throws otherwise.
        this.locationHandler$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.SYNCHRONIZED, new LocationFetcherInjector(activityProvider));

        final class AdapterInitializer extends Lambda implements Function0 {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = AddressAutocompleteFragment.this.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // getLayoutInflater is read when the adapter is first needed, and row selections
                // reach onPlaceSelected on this fragment through PlaceSelectedReference.
                return new AddressAdapter(layoutInflater, new PlaceSelectedReference(AddressAutocompleteFragment.this));
            }
        }
        this.adapter$delegate = e0.a.a.a.b.A2(new AdapterInitializer());

        // Koin parameters holding the request key passed in the arguments.
        final class ArgumentParametersProvider extends Lambda implements Function0 {
            ArgumentParametersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireArguments throws if the fragment has no arguments, and getInt returns 0
                // when the key is missing.
                return n.a.a.a.y0.m.o1.c.k0(requireArguments().getInt("address_autocomplete_request_key"));
            }
        }
        Function0 argumentProvider = new ArgumentParametersProvider();

        final class ViewModelOwnerProvider extends Lambda implements Function0 {
            ViewModelOwnerProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelStoreOwner storeOwner = AddressAutocompleteFragment.this;
                Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                // The view model is owned by this fragment's own ViewModelStore rather than the
                // activity's.
                return new i0.b.a.c.a(viewModelStore);
            }
        }
        Function0 viewModelStoreProvider = new ViewModelOwnerProvider();

        final class ViewModelInitializer extends Lambda implements Function0 {
            private final Function0 owner;
            private final Function0 parameters;

            ViewModelInitializer(final Function0 owner, final Function0 parameters) {
                super(0);
                this.owner = owner;
                this.parameters = parameters;
            }

            @Override
            public Object invoke() {
                return n.a.a.a.y0.m.o1.c.L(AddressAutocompleteFragment.this, (i0.b.b.k.a) null, owner,
                        Reflection.getOrCreateKotlinClass(AddressAutocompleteViewModel.class), parameters);
            }
        }
        // NONE takes no lock, so getViewStates must not be read from more than one thread.
        this.addressViewModel$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, new ViewModelInitializer(viewModelStoreProvider, argumentProvider));
    }

    @Override
    public void initViews(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ((ImageView) getCachedView(ResourceIds.address_autocomplete_back_button)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(final View view) {
                AddressAutocompleteViewModel viewModel = AddressAutocompleteFragment.this.getViewStates();
                if (viewModel == null) {
                    throw null;
                }
                // Navigation back goes through the view model's routing rather than the fragment
                // itself.
                viewModel.dispatchRoutingAction(GoBackAction.instance);
            }
        });

        ((ImageView) getCachedView(ResourceIds.address_autocomplete_clear_input_button)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(final View view) {
                EditText textView = (EditText) getCachedView(ResourceIds.address_autocomplete_input);
                Intrinsics.checkNotNullExpressionValue(textView, "address_autocomplete_input");
                textView.setText(null);
            }
        });

        EditText textView = (EditText) this.getCachedView(ResourceIds.address_autocomplete_input);
        Intrinsics.checkNotNullExpressionValue(textView, "address_autocomplete_input");

        // getViewStates is called here, so the view model exists from initViews on; each text
        // change reaches its searchPlaces through SearchPlacesReference.
        ViewUtils.addTextChangedListener(textView, new SearchPlacesReference(this.getViewStates()));

        RecyclerView recyclerView = (RecyclerView) getCachedView(ResourceIds.address_autocomplete_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Rows appear only when render submits a PlacePrediction list to this adapter.
        recyclerView.setAdapter((AddressAdapter) this.adapter$delegate.getValue());

        ((EditText) getCachedView(ResourceIds.address_autocomplete_input)).setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
                // 6 is EditorInfo.IME_ACTION_DONE: take the typed text as the address.
                if (actionId == 6) {
                    EditText input = (EditText) AddressAutocompleteFragment.this.getCachedView(ResourceIds.address_autocomplete_input);
                    Intrinsics.checkNotNullExpressionValue(input, "address_autocomplete_input");
                    // The typed text is wrapped as a UserInputAddressItem, so onPlaceSelected
                    // publishes it directly with no place lookup and then takes the same go-back
                    // step as a chosen prediction.
                    onPlaceSelected(AddressAutocompleteFragment.this, new PlaceAddressItem.UserInputAddressItem(
                            input.getText().toString()
                    ));
                }
                // Returning false leaves the action unconsumed even after Done is handled, so the
                // editor's default behaviour for that action still runs.
                return false;
            }
        });

        // Focus and keyboard are requested 600 ms after initViews. By then the view may be gone,
        // and getCachedView then returns null for lack of a root view, which the check below
        // handles.
        view.postDelayed(new Runnable() {

            @Override
            public final void run() {
                EditText view = (EditText) AddressAutocompleteFragment.this.getCachedView(ResourceIds.address_autocomplete_input);
                if (view != null) {
                    view.requestFocus();
                    ViewUtils.showKeyboard(view);
                }
            }
        }, 600L);
    }

    /**
     * Handles each state: PlacePrediction replaces the adapter's list, Reset may start the
     * location flow, and any other subtype throws NoWhenBranchMatchedException.
     */
    @Override
    public void render(final AddressState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");

        if (viewState instanceof AddressState.PlacePrediction) {
            ((AddressAdapter) this.adapter$delegate.getValue()).submitList((java.util.List) ((AddressState.PlacePrediction) viewState).places);
        } else if (viewState instanceof AddressState.Reset) {
            AddressState.Reset reset = (AddressState.Reset) viewState;
            // Only a non-null result from take starts the permission and location steps; with
            // null, a Reset state does nothing.
            Unit value = (Unit) reset.event.take();

            if (value != null) {
                // Both variables refer to LocationPermission.INSTANCE, so the dialog text used
                // below is the location one.
                Permission permission = Permission.LocationPermission.INSTANCE;
                PreferenceStore preferenceStore = (PreferenceStore) this.permissionViewModel$delegate.getValue();
                Permission.LocationPermission which = Permission.LocationPermission.INSTANCE;
                if (preferenceStore == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(which, "permission");
                if (Intrinsics.areEqual(which, Permission.CameraStoragePermission.INSTANCE)) {
                    throw new NotImplementedError("An operation is not implemented: " + "Not Implemented");
                }
                if (Intrinsics.areEqual(which, Permission.StoragePermission.INSTANCE)) {
                    throw new NotImplementedError("An operation is not implemented: " + "Not Implemented");
                }
                if (!Intrinsics.areEqual(which, Permission.LocationPermission.INSTANCE)) {
                    if (Intrinsics.areEqual(which, Permission.ContactsPermission.INSTANCE)) {
                        throw new NotImplementedError("An operation is not implemented: " + "Not Implemented");
                    }
                    throw new NoWhenBranchMatchedException();
                }
                LocationPermissionTextProvider textProvider = LocationPermissionTextProvider.Instance;

                PermissionDialog strings = null;

                // The explanation dialog is offered only on the first request.
                if (!preferenceStore.sharedPreferences.getBoolean("places_location", false)) {
                    // commit writes the flag synchronously. The flag is set before the permission
                    // check, so even a user who already holds the permission uses up the dialog,
                    // and every later Reset gets strings as null.
                    preferenceStore.sharedPreferences.edit().putBoolean("places_location", true).commit();
                    strings = (PermissionDialog) textProvider.invoke();
                }
                Intrinsics.checkNotNullParameter(this, "$this$hasPermissionOrPrompt");
                Intrinsics.checkNotNullParameter(permission, "permission");
                boolean granted;
                // Example: on the first Reset the flag is false and permission is missing, so the
                // dialog is shown and granted is false. On a later Reset the flag is now true, so
                // requestPermissions is called directly. Once permission is held, granted is true
                // whatever the flag says.
                if (PermissionsKt.hasPermission(this, permission)) {
                    granted = true;
                } else {
                    if (strings != null) {
                        // The dialog is built from the text provider's title and description
                        // resources; the positive button resource is paired with a
                        // PermissionRequestListener for this permission, and the negative one gets
                        // no listener.
                        e.j.a.b.y.b materialDialogBuilder = new e.j.a.b.y.b(requireContext(), 0);
                        materialDialogBuilder.i(strings.titleRes);
                        materialDialogBuilder.e(strings.descriptionRes);

                        final PermissionRequestListener listener = new PermissionRequestListener(this, permission);
                        e.j.a.b.y.b buttonsBuilder = materialDialogBuilder.h(strings.positiveButtonTextRes, listener);
                        buttonsBuilder.f(strings.negativeButtonTextRes, null);

                        buttonsBuilder.d();
                    } else {
                        // The system prompt uses the permission's own list of permission names and
                        // its request code.
                        this.requestPermissions(permission.permissions, permission.requestCode);
                    }
                    // Both prompt paths leave granted false, because the user's answer arrives
                    // later, outside this method.
                    granted = false;
                }

                if (granted) {
                    // Location results go to the view model's onLocationUpdate through
                    // UserLocationReference, and failures go to ErrorLogReference.
                    Function1<LocationInfo, Unit> locationCallback = new UserLocationReference(this.getViewStates());
                    Function1<Throwable, Unit> errorCallback = ErrorLogReference.INSTANCE;

                    ((LocationFetcher) this.locationHandler$delegate.getValue()).requestLastLocation(locationCallback, errorCallback);
                } else {
                    // Without permission the view model receives null in place of a location, and
                    // this Reset ends without a location request.
                    this.getViewStates().onLocationUpdate(null);
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed, so dropping them makes
        // getCachedView search the next root view instead.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseViews() {
        // Same clearing as in onDestroyView, for callers of releaseViews.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up resId under the fragment's root view and caches the result by id. While there is no
     * root view it returns null and caches nothing; a failed findViewById stores null, which later
     * calls treat as a miss and search again.
     */
    public View getCachedView(final int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(resId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(resId);
            this.viewCache.put(Integer.valueOf(resId), view);
        }
        return view;
    }

    @Override
    @NotNull
    public AddressAutocompleteViewModel getViewStates() {
        // kotlin.Lazy returns the value it created on the first read, so every caller shares the
        // same view model.
        return (AddressAutocompleteViewModel) this.addressViewModel$delegate.getValue();
    }

    /**
     * Handles a chosen row or a typed address on the fragment's view model. Both branches publish
     * to predictedAddressSource, append a go-back step and hand the result to viewModel.execute;
     * any other PlaceAddressItem subtype throws NoWhenBranchMatchedException.
     */
    public static final void onPlaceSelected(final AddressAutocompleteFragment $receiver, final PlaceAddressItem placeItem) {
        AddressAutocompleteViewModel viewModel = $receiver.getViewStates();

        if (viewModel == null) {
            throw null;
        }

        Intrinsics.checkNotNullParameter(placeItem, "placeItem");

        if (placeItem instanceof PlaceAddressItem.PredictionAddressItem) {

            final AutocompletePrediction place = ((PlaceAddressItem.PredictionAddressItem) placeItem).place;

            // The prediction is resolved to place details through fetchPlace, then converted by
            // PlaceToPredictedAddressMapper and by PredictedAddressMapper, which receives the view
            // model, before being published.
            final e0.b.t fetchPlace = e0.b.t.of(viewModel.addressPredictionService.fetchPlace(place));

            e0.b.t predictionMapper = fetchPlace.p(PlaceToPredictedAddressMapper.INSTANCE);

            e0.b.t latLongMapper = predictionMapper.p(
                    new PredictedAddressMapper<>(viewModel));

            PublishPredictedAddressRef publishRef =
                    new PublishPredictedAddressRef(
                            viewModel.predictedAddressSource);

            e0.b.b m = latLongMapper.m(new FunctionAdapter(publishRef));

            // The go-back step is appended after the publish step.
            InvokeRunnable goBackAction = new InvokeRunnable(new GoBackFromViewModel(viewModel));

            e0.b.b flatMapAfter = m.g(goBackAction);

            Intrinsics.checkNotNullExpressionValue(flatMapAfter, "addressPredictionService\u2026oOnComplete(this::goBack)");
            viewModel.execute(flatMapAfter);
        } else {
            if (placeItem instanceof PlaceAddressItem.UserInputAddressItem) {
                String userInput = ((PlaceAddressItem.UserInputAddressItem) placeItem).userInput;
                // Free text skips fetchPlace: a PredictedAddress holding only userInput is wrapped
                // in a response tagged with the view model's requestKey and published.
                e0.b.b publish = e0.b.b.of(viewModel.predictedAddressSource.publish(
                        new PredictedAddressResponse(
                                viewModel.requestKey,
                                new PredictedAddress(null, userInput, null, null, null, 29))));

                InvokeRunnable goBackAction = new InvokeRunnable(new GoBackHandler(viewModel));

                e0.b.b andThen = publish.g(goBackAction);

                Intrinsics.checkNotNullExpressionValue(andThen, "predictedAddressSource.p\u2026oOnComplete(this::goBack)");
                viewModel.execute(andThen);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
