/*
 * Builds the four bound states of the shipping screen from the checkout's rate list, the selected
 * handle, a loading flag and an error signal. Rates and handle are combined into method rows.
 * Those rows feed the list state and, together with the loading flag, the bottom bar.
 * PaymentUpdater writes isLoading and errors, so these two subjects are the state it shares with
 * this class.
 */
package app.shipping;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout3.ShippingRate;
import app.common.util.ErrorReporter;
import app.common.util.Item;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.purchase.flow.PurchaseDependencies;
import app.view.layout.PriceTranslations;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

/**
 * Shipping method choice: lists the checkout's shipping rates with the one whose handle is
 * selected, and the total and tax note of that choice. PaymentUpdater saves the choice to the
 * checkout.
 */
public final class ShippingViewModel extends BaseViewModel<ShippingViewState> {
    /**
     * Passed unchanged into every BottomSheetState; this class never branches on it.
     */
    public final boolean isUpdate;
    public final CheckoutStore purchaseFlowContext;
    public final PurchaseDependencies dependencies;
    public final PriceTranslations priceTranslations;
    public final AnalyticsTracker analytics;
    /** Handle of the chosen method; starts from the handle the checkout holds. */
    public final e0.b.d0.a<String> selectedShippingId;
    /**
     * Starts false, so a selected method enables the button before any save; PaymentUpdater sets
     * it true while saving.
     */
    public final e0.b.d0.a<Boolean> isLoading = e0.b.d0.a.P(Boolean.FALSE);
    /**
     * Carries no value, only the fact that a save failed; each emission becomes one ErrorState.
     */
    public final e0.b.d0.c<Unit> errors = new e0.b.d0.c<>();
    /** The rates as list rows, the one with the selected handle marked. */
    public final e0.b.h<List<ShippingItem.ShippingMethod>> shippingMethods;

    public ShippingViewModel(boolean isUpdate, ErrorReporter middlewareProvider, e0.b.s backgroundScheduler, e0.b.s mainThreadScheduler, NavigatorConfigurer routingActionsDispatcher, CheckoutStore purchaseFlowContext, PurchaseDependencies dependencies, PriceTranslations priceTranslations, AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(purchaseFlowContext, "purchaseFlowContext");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(priceTranslations, "priceTranslations");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.isUpdate = isUpdate;
        this.purchaseFlowContext = purchaseFlowContext;
        this.dependencies = dependencies;
        this.priceTranslations = priceTranslations;
        this.analytics = analytics;
        this.selectedShippingId = e0.b.d0.a.P(purchaseFlowContext.observeHandle().i());
        // Each pair of rate list and handle maps the rates one to one, in order, into rows. A row
        // is marked only when its handle equals the selected one, so rates a and b with handle b
        // mark only b, and a null or unknown handle marks none.
        this.shippingMethods = e0.b.h.k(purchaseFlowContext.observeCartItems(), this.selectedShippingId, new e0.b.b0.c<List<ShippingRate>, String, List<ShippingItem.ShippingMethod>>() {
            @Override
            public List<ShippingItem.ShippingMethod> a(List<ShippingRate> rates, String selectedHandle) {
                // getProductId gives the checkout's currency symbol.
                String currency = ShippingViewModel.this.purchaseFlowContext.getProductId();
                List<ShippingItem.ShippingMethod> methods = new ArrayList<>(rates.size());
                for (ShippingRate rate : rates) {
                    // Each row keeps the formatted rate price for display and the raw price, plus
                    // the checkout total and tax flag that the bottom bar reads back from the
                    // selected row.
                    methods.add(new ShippingItem.ShippingMethod(rate.handle, rate.title, null,
                            ShippingViewModel.this.priceTranslations.formatPrice(rate.price, currency, true),
                            rate.checkout.totalPrice, rate.handle.equals(selectedHandle), currency, rate.price, rate.checkout.taxIncluded));
                }
                return methods;
            }
        });

        e0.b.h<ShippingViewState> items = this.shippingMethods.D(backgroundScheduler).A(new e0.b.b0.i<List<ShippingItem.ShippingMethod>, ShippingViewState>() {
            @Override
            public ShippingViewState apply(List<ShippingItem.ShippingMethod> methods) {
                // Capacity is the header plus one row per method. The header always comes first,
                // so three methods give four rows, and an empty rate list still shows the header.
                List<Item> rows = new ArrayList<>(methods.size() + 1);
                rows.add(new ShippingItem.HeaderItem(ShippingViewModel.this.purchaseFlowContext.getSummaryState()));
                rows.addAll(methods);
                return new ShippingViewState.ItemsState(rows);
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingViewState.ItemsState.class), items, ErrorLogger.INSTANCE);

        // Without a selected method the total of the items is shown and the button stays off.
        e0.b.h<ShippingViewState> bottomSheet = e0.b.h.k(this.shippingMethods.D(backgroundScheduler), this.isLoading.D(backgroundScheduler), new e0.b.b0.c<List<ShippingItem.ShippingMethod>, Boolean, ShippingViewState>() {
            @Override
            public ShippingViewState a(List<ShippingItem.ShippingMethod> methods, Boolean loading) {
                // The first selected row wins. Its checkout total is formatted with the flag
                // false, unlike the row price, and the button is enabled only while no save is
                // loading.
                for (ShippingItem.ShippingMethod method : methods) {
                    if (method.isSelected) {
                        String total = ShippingViewModel.this.priceTranslations.formatPrice(method.totalPrice, method.currency, false);
                        return new ShippingViewState.BottomSheetState(ShippingViewModel.this.isUpdate, total, method.taxIncluded, !loading);
                    }
                }
                // In this branch the loading flag plays no part and the tax note stays hidden;
                // getCartId fills the total slot.
                return new ShippingViewState.BottomSheetState(ShippingViewModel.this.isUpdate, ShippingViewModel.this.purchaseFlowContext.getCartId(), false, false);
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingViewState.BottomSheetState.class), bottomSheet, ErrorLogger.INSTANCE);

        e0.b.h<ShippingViewState> loading = this.isLoading.D(backgroundScheduler).A(new e0.b.b0.i<Boolean, ShippingViewState>() {
            @Override
            public ShippingViewState apply(Boolean isLoading) {
                // Each flag value gets its own state, separate from the bottom bar's enabled flag.
                return new ShippingViewState.IsLoadingState(isLoading);
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingViewState.IsLoadingState.class), loading, ErrorLogger.INSTANCE);

        e0.b.h<ShippingViewState> errorStates = this.errors.D(backgroundScheduler).A(new e0.b.b0.i<Unit, ShippingViewState>() {
            @Override
            public ShippingViewState apply(Unit error) {
                // Every failure maps to the one shared instance, so repeated errors give identical
                // state objects.
                return ShippingViewState.ErrorState.INSTANCE;
            }
        });
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingViewState.ErrorState.class), errorStates, ErrorLogger.INSTANCE);
    }
}
