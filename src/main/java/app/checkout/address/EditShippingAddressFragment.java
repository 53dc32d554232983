/*
 * The view model is resolved through ViewModelResolver, with a ViewModelStoreFactory for this
 * fragment as its owner producer. initViews wires the back button, the primary button, the
 * editing-done and address-cleared callbacks, and a subscription to the all-fields-filled stream.
 * That subscription lives in fieldsFilledDisposable and is disposed in onDestroyView. Views are
 * found through a per-fragment id cache, which both onDestroyView and releaseViews empty.
 */
package app.checkout.address;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.mvi.BaseMviFragment;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;
import com.evdedex.maven.android.view.CallToActionView;
import com.evdedex.maven.android.view.elevationtoolbar.ScrollViewWithScrollState;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shipping-address edit screen. It forwards clicks and field changes to AddressViewModel and draws
 * each ShippingAddressViewState in render.
 */
public final class EditShippingAddressFragment extends BaseMviFragment {
    /**
     * Maps view ids to found views. It stays null until the first lookup and is cleared so that
     * views from a destroyed hierarchy are not returned later.
     */
    public HashMap _$_findViewCache;
    /**
     * Starts as an already-disposed value, so onDestroyView can dispose it even if initViews never
     * ran. initViews replaces it with the live subscription.
     */
    public e0.b.z.b fieldsFilledDisposable;
    /**
     * The Error branch of render shows the Toast taken from this holder.
     */
    public final n.f errorToast;
    /**
     * Built with n.g.NONE and a ViewModelResolver; getViewStates casts its value to
     * AddressViewModel.
     */
    public final n.f viewModel;

    // Lazily builds the toast shown when saving the address fails.
    public final class ErrorToastProvider extends n.u.c.k implements n.u.b.a {
        public ErrorToastProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this runs. The trailing 1 is the value of Toast.LENGTH_LONG.
            return Toast.makeText(EditShippingAddressFragment.this.requireContext(), EditShippingAddressFragment.this.getString(R.string.edit_shipping_address_error_message), 1);
        }
    }

    public EditShippingAddressFragment() {
        super(R.layout.fragment_edit_shipping_address);
        e0.b.c0.a.c disposed = e0.b.c0.a.c.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(disposed, "Disposables.disposed()");
        this.fieldsFilledDisposable = disposed;
        this.errorToast = e0.a.a.a.b.A2(new ErrorToastProvider());
        this.viewModel = e0.a.a.a.b.z2(n.g.NONE, new ViewModelResolver(this, null, new ViewModelStoreFactory(this), null));
    }

    /**
     * Assumes the view exists. Each cached lookup returns null when getView() is null, and the
     * casts and setters below would then throw.
     */
    @Override
    public void initViews(View view, Bundle arguments) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) _$_findCachedViewById(ResourceIds.edit_shipping_address_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                EditShippingAddressFragment.this.getViewStates().dispatchRoutingAction(GoBackDispatcher.instance);
            }
        });
        ((CallToActionView) _$_findCachedViewById(ResourceIds.edit_shipping_address_call_to_action_view)).setOnPrimaryButtonClickListener(new EditAddressAction(0, this));
        ((CustomerAddressView) _$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).onEditingDone = new EditAddressAction(1, this);
        ((CustomerAddressView) _$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).onAddressCleared = new OpenAddressSearchReference(getViewStates());
        // Values from observeAllFieldsFilled go through q() and then H.
        // RequiredFieldsFilledInReference handles the values and ErrorLogger handles errors, each
        // wrapped in a FunctionConsumer.
        e0.b.z.b fieldsFilledSubscription = e0.b.h.of(((CustomerAddressView) _$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).observeAllFieldsFilled()).q().H(new FunctionConsumer(new RequiredFieldsFilledInReference(getViewStates())), new FunctionConsumer(ErrorLogger.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(fieldsFilledSubscription, "edit_shipping_address_ad…ieldsFilledIn, Timber::e)");
        // Kept so that onDestroyView can dispose it.
        this.fieldsFilledDisposable = fieldsFilledSubscription;
    }

    @Override
    public void render(Object state) {
        ShippingAddressViewState viewState = (ShippingAddressViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Each state type updates one widget. ValidationErrors also passes the scroll view to
        // showZipError.
        if (viewState instanceof ShippingAddressViewState.ShippingAddress) {
            ((CustomerAddressView) _$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).setAddressInformation(((ShippingAddressViewState.ShippingAddress) viewState).address);
        } else if (viewState instanceof ShippingAddressViewState.ValidationErrors) {
            ((CustomerAddressView) _$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).showZipError(((ShippingAddressViewState.ValidationErrors) viewState).errors, (ScrollViewWithScrollState) _$_findCachedViewById(ResourceIds.edit_shipping_address_scroll_view), true);
        } else if (viewState instanceof ShippingAddressViewState.State) {
            ((CustomerAddressView) _$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).setState(((ShippingAddressViewState.State) viewState).state);
        } else if (viewState instanceof ShippingAddressViewState.BottomSheet) {
            ((CallToActionView) _$_findCachedViewById(ResourceIds.edit_shipping_address_call_to_action_view)).setPrimaryButtonEnabled(((ShippingAddressViewState.BottomSheet) viewState).isEnabled);
        } else if (viewState instanceof ShippingAddressViewState.AddressPrediction) {
            ((CustomerAddressView) _$_findCachedViewById(ResourceIds.edit_shipping_address_address_information)).applyPredictedAddress(((ShippingAddressViewState.AddressPrediction) viewState).address);
        } else if (viewState instanceof ShippingAddressViewState.Loading) {
            View loadingView = _$_findCachedViewById(ResourceIds.edit_shipping_address_loading);
            Intrinsics.checkNotNullExpressionValue(loadingView, "edit_shipping_address_loading");
            ViewUtils.show(loadingView, ((ShippingAddressViewState.Loading) viewState).isLoading);
        } else if (viewState instanceof ShippingAddressViewState.Error) {
            ((Toast) this.errorToast.getValue()).show();
        } else {
            // Every ShippingAddressViewState subtype needs a branch above, or rendering it throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops field events from reaching the view model
        // once the view is being torn down.
        this.fieldsFilledDisposable.dispose();
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        // The cache is still null if no view lookup ever happened.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseViews() {
        // Empties the cache in the same way as onDestroyView, but leaves the subscription alone.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i and looks it up in getView() on a miss. With no view it
     * returns null and caches nothing. If findViewById finds nothing, null is cached; because null
     * counts as a miss, the lookup is repeated on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public AddressViewModel getViewStates() {
        return (AddressViewModel) this.viewModel.getValue();
    }
}
