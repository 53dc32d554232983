/*
 * Shows the shipping step: a list holding the order summary and the shipping methods, plus a
 * call-to-action bottom sheet with the total and a continue button. The view model, adapter and
 * error toast sit in Kotlin Lazy fields whose initializers are built in the constructor. initViews
 * wires the back button, the primary button and the RecyclerView, and render applies each
 * ShippingViewState to those views. A tapped row's handle goes through ItemClickFunction to
 * selectShippingMethod, which passes it to the view model. Views are found through getCachedView,
 * whose cache is emptied in onDestroyView.
 */
package app.shipping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;
import app.analytics.events.EventType;
import app.common.util.IdentityCompletable;
import app.mvi.BaseMviFragment;
import app.mvi.BaseViewModel;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;
import com.evdedex.maven.android.view.CallToActionView;
import com.evdedex.maven.android.view.elevationtoolbar.RecyclerViewWithScrollState;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShippingFragment extends BaseMviFragment {

    /**
     * Maps view ids to views already found. It stays null until the first getCachedView call.
     */
    public HashMap viewCache;

    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;
    public final Lazy unableToContinueToast$delegate;

    /**
     * Static so that ItemClickFunction can call it with the fragment as receiver. getViewStates
     * resolves the view model before handle is checked for null.
     */
    public static final void selectShippingMethod(ShippingFragment receiver, String handle) {
        ShippingViewModel viewModel = receiver.getViewStates();
        Intrinsics.checkNotNullParameter(handle, "handle");
        viewModel.selectedShippingId.c(handle);
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) getCachedView(ResourceIds.shipping_back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BaseViewModel viewModel = ShippingFragment.this.getViewStates();
                viewModel.dispatchRoutingAction(GoBackFunction.INSTANCE);
            }
        });
        // Runs on each primary button tap. It records one analytics event, chosen by isUpdate, and
        // then runs the payment steps below in order.
        final class PrimaryButtonClick extends Lambda implements Function0 {

            PrimaryButtonClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                ShippingViewModel viewModel = ShippingFragment.this.getViewStates();
                // isUpdate is fixed when the view model is built, from the first definition
                // parameter that IsUpdateArgs supplies.
                if (viewModel.isUpdate) {
                    e.j.c.a.b0.u.A(viewModel.analytics, EventType.UPDATE_SHIPPING_METHOD.getEventName(), null, 2, null);
                } else {
                    viewModel.analytics.addShippingInfo();
                }

                // PaymentUpdater runs against the view model's shipping methods. The resulting
                // disposable goes to the view model's execute with IdentityCompletable as its
                // only handler.
                e0.b.b disposable = viewModel.shippingMethods.u().m(new PaymentUpdater<>(viewModel));
                Intrinsics.checkNotNullExpressionValue(disposable, "shippingMethods\n        \u2026alse) }\n                }");

                Function1[] handlers = new Function1[1];

                // A null middlewareProvider throws NullPointerException here, before anything is
                // subscribed.
                if (viewModel.middlewareProvider == null) {
                    throw null;
                }

                handlers[0] = IdentityCompletable.INSTANCE;
                viewModel.execute(disposable, handlers);

                return Unit.INSTANCE;
            }
        }
        ((CallToActionView) getCachedView(ResourceIds.shipping_call_to_action)).setOnPrimaryButtonClickListener(new PrimaryButtonClick());
        RecyclerViewWithScrollState recyclerView = (RecyclerViewWithScrollState) getCachedView(ResourceIds.shipping_recycler_view);
        recyclerView.setAdapter((ShippingAdapter) this.adapter$delegate.getValue());
        // Vertical and not reversed, so rows appear in the order of the submitted items.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * Each ShippingViewState subtype touches only its own views. The rest of the screen keeps
     * whatever earlier states set.
     */
    @Override
    public void render(Object state) {
        ShippingViewState shippingViewState = (ShippingViewState) state;
        Intrinsics.checkNotNullParameter(shippingViewState, "viewState");
        if (shippingViewState instanceof ShippingViewState.ItemsState) {
            ((ShippingAdapter) this.adapter$delegate.getValue()).submitList(((ShippingViewState.ItemsState) shippingViewState).items);
        } else if (shippingViewState instanceof ShippingViewState.BottomSheetState) {
            ShippingViewState.BottomSheetState bottomSheetState = (ShippingViewState.BottomSheetState) shippingViewState;
            CallToActionView callToActionView = (CallToActionView) getCachedView(ResourceIds.shipping_call_to_action);
            // For a first purchase the sheet gets the total, the optional tax note, the button
            // text and the arrow icon. In update mode only the subtitle is cleared, and earlier
            // texts stay as they are.
            if (!bottomSheetState.isUpdate) {
                callToActionView.setTotal("Total: " + bottomSheetState.total);
                String taxAndShipping = getString(R.string.call_to_action_tax_and_shipping);
                // The tax-and-shipping text is passed only when showTaxIncluded is true; otherwise
                // null is passed.
                callToActionView.setSubtitle(bottomSheetState.showTaxIncluded ? taxAndShipping : null, R.color.silver_darker_40);
                callToActionView.setPrimaryButtonText(getString(R.string.shipping_call_to_action_button_text));
                callToActionView.setPrimaryButtonIcon(R.drawable.ic_arrow_forward_white_24dp);
            } else {
                // Mask 2 marks the color argument as defaulted, so the 0 passed here is replaced
                // by the method's default color.
                CallToActionView.setSubtitle$default(callToActionView, null, 0, 2);
            }
            // The enabled state is applied in both update and first-purchase mode.
            callToActionView.setPrimaryButtonEnabled(bottomSheetState.isEnabled);
        } else if (shippingViewState instanceof ShippingViewState.IsLoadingState) {
            View view = getCachedView(ResourceIds.shipping_loading);
            Intrinsics.checkNotNullExpressionValue(view, "shipping_loading");
            ViewUtils.show(view, ((ShippingViewState.IsLoadingState) shippingViewState).isLoading);
        } else if (shippingViewState instanceof ShippingViewState.ErrorState) {
            // Every ErrorState shows the same Toast instance held by the lazy field.
            Toast value = (Toast) this.unableToContinueToast$delegate.getValue();
            value.show();
        } else {
            // A new ShippingViewState subtype needs a branch here, or rendering it throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only the initializers are built here. Arguments, context and inflater are read when each
     * value is first needed, which must happen after the fragment is attached, since
     * requireArguments and requireContext throw otherwise.
     */
    public ShippingFragment() {
        super(R.layout.fragment_shipping);
        final class IsUpdateArgs extends Lambda implements Function0 {

            IsUpdateArgs() {
                super(0);
            }

            @Override
            public Object invoke() {
                // A missing KEY_IS_UPDATE reads as false, because Bundle.getBoolean returns false
                // for an absent key.
                return n.a.a.a.y0.m.o1.c.k0(requireArguments().getBoolean("KEY_IS_UPDATE"));
            }
        }
        // No qualifier is passed. The view model store comes from this fragment, and IsUpdateArgs
        // supplies the parameters that ShippingViewModelModule reads.
        ShippingViewModelResolver viewModelInitializer = new ShippingViewModelResolver(this, null, new ViewModelStoreProvider(this), new IsUpdateArgs());
        this.viewModel$delegate = e0.a.a.a.b.z2(LazyThreadSafetyMode.NONE, viewModelInitializer);
        final class AdapterProvider extends Lambda implements Function0 {

            AdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // The click callback is bound to this fragment, so row taps reach
                // selectShippingMethod.
                ItemClickFunction itemClickFunction = new ItemClickFunction(ShippingFragment.this);
                return new ShippingAdapter(layoutInflater, itemClickFunction);
            }
        }
        AdapterProvider adapterInitializer = new AdapterProvider();
        this.adapter$delegate = e0.a.a.a.b.A2(adapterInitializer);
        final class ToastProvider extends Lambda implements Function0 {

            ToastProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return Toast.makeText(requireContext(), getString(R.string.shipping_unable_to_continue_message), Toast.LENGTH_LONG);
            }
        }
        ToastProvider toastInitializer = new ToastProvider();
        this.unableToContinueToast$delegate = e0.a.a.a.b.A2(toastInitializer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. After clearing, getCachedView looks
        // each id up again in the new view.
        releaseViews();
    }

    @Override
    public void releaseViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks views up by id once and keeps them until the cache is released.
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is boxed as an Integer key. A cached null counts as a miss and is looked up
        // again.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // With no root view there is nothing to search, so null is returned and nothing is
                // cached.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public ShippingViewModel getViewStates() {
        Object value = this.viewModel$delegate.getValue();
        return (ShippingViewModel) value;
    }
}
