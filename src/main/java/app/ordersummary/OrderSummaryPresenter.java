/*
 * Builds the order summary screen's states from the checkout held in CheckoutStore. The
 * constructor first derives two shared streams, the current payment errors and the shipping state,
 * and then binds eight view-state types, each to its own stream, through BaseViewModel.bindState.
 * The errors stream feeds the card row, the contact row and the footer, while the shipping state
 * feeds the price breakdown and the footer. A separate subscription on the store's failures drives
 * navigation through ErrorHandler, which closes the processing screen before handing the router to
 * an out-of-stock route. All of this is wired once at construction and lives until the view model
 * is cleared.
 */
package app.ordersummary;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutPrice;
import app.checkout.CheckoutStore;
import app.checkout.GiftCard;
import app.checkout.Promotion;
import app.checkout.payment.PaymentCard;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.common.util.ErrorReporter;
import app.di.NavigationCallbacks;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.payment.checkout.CheckoutResult;
import app.view.layout.PriceTranslations;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.reactivestreams.Publisher;

/**
 * Order summary: the items, ship-to address, shipping method, card, contact e-mail, discounts and
 * prices of the checkout in CheckoutStore, each bound as its own state, and the footer whose button
 * places the order. Out-of-stock errors from a failed payment open the purchase flow error dialog.
 */
public final class OrderSummaryPresenter extends BaseViewModel<OrderSummaryState> {
    public final CheckoutFactory orderSummaryMapper;
    /**
     * This is the single source of checkout data: every stream below is read from it, and
     * getSummaryState and getProductId are read as one-off values rather than observed.
     */
    public final CheckoutStore purchaseFlowContext;
    public final OrderSummaryStrings orderSummaryStrings;
    public final PriceTranslations priceTranslations;
    public final AnalyticsTracker analytics;

    /** Opens the error dialog that fits the out-of-stock errors of a failed payment. */
    public static final class ErrorHandler implements Consumer<Set<CheckoutResult>> {
        /**
         * Held only to reach dispatchRoutingAction.
         */
        public final OrderSummaryPresenter this$0;

        public ErrorHandler(OrderSummaryPresenter presenter) {
            this.this$0 = presenter;
        }

        /**
         * An empty set, or one with neither out-of-stock kind, opens nothing; card and contact
         * errors are shown by their rows instead.
         */
        @Override
        public void accept(Set<CheckoutResult> errors) {
            // The two passes make SomeOutOfStock win over OutOfStockCheckout whatever the set's
            // iteration order, so a set holding both always takes the first route.
            for (CheckoutResult error : errors) {
                if (error instanceof CheckoutResult.SomeOutOfStock) {
                    // The whole set is passed on, not just the matching error, together with this
                    // handler.
                    afterProcessing(new ErrorsMapper(this, errors));
                    // Returning stops after the first route, so at most one dialog is opened for
                    // each set.
                    return;
                }
            }
            for (CheckoutResult error : errors) {
                if (error instanceof CheckoutResult.OutOfStockCheckout) {
                    afterProcessing(ItemOutOfStockHandler.INSTANCE);
                    return;
                }
            }
        }

        /**
         * A failed payment's errors come while the processing screen is still up: it closes first,
         * as closing it after would take the dialog shown above it along.
         */
        private void afterProcessing(Function1<NavigationCallbacks, Object> route) {
            // The block runs when the navigator applies it to the router; route is captured here
            // and invoked there, after closeProcessing.
            this$0.dispatchRoutingAction(router -> {
                router.closeProcessing();
                route.invoke(router);
                return Unit.INSTANCE;
            });
        }
    }

    /** For each shipping state, the footer built from it and the latest checkout errors. */
    public static final class Owner implements Function<ShippingState, Publisher<OrderSummaryState>> {
        public final OrderSummaryPresenter this$0;
        /**
         * This is the shared errors stream built in the constructor, so every footer reads the
         * same latest set.
         */
        public final Flowable<Set<CheckoutResult>> errors;

        public Owner(OrderSummaryPresenter presenter, Flowable<Set<CheckoutResult>> errors) {
            this.this$0 = presenter;
            this.errors = errors;
        }

        @Override
        public Publisher<OrderSummaryState> apply(ShippingState state) {
            // Each error set produces a footer from this same shipping state; a newer shipping
            // state replaces this mapping through the switchMap that calls apply.
            return this.errors.map(new ErrorsToViewModelMapper<Set<CheckoutResult>, OrderSummaryState>(this, state));
        }
    }

    /**
     * Only the five parameters this class adds are null-checked here. Order matters below: errors
     * and shippingStates must exist before the bindings that combine them.
     */
    public OrderSummaryPresenter(ErrorReporter middlewareProvider, Scheduler mainThreadScheduler, Scheduler backgroundScheduler, CheckoutFactory orderSummaryMapper, NavigatorConfigurer routingActionsDispatcher, CheckoutStore purchaseFlowContext, OrderSummaryStrings orderSummaryStrings, PriceTranslations priceTranslations, AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(orderSummaryMapper, "orderSummaryMapper");
        Intrinsics.checkNotNullParameter(purchaseFlowContext, "purchaseFlowContext");
        Intrinsics.checkNotNullParameter(orderSummaryStrings, "orderSummaryStrings");
        Intrinsics.checkNotNullParameter(priceTranslations, "priceTranslations");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.orderSummaryMapper = orderSummaryMapper;
        this.purchaseFlowContext = purchaseFlowContext;
        this.orderSummaryStrings = orderSummaryStrings;
        this.priceTranslations = priceTranslations;
        this.analytics = analytics;

        // The store publishes errors only when a request fails, so the screen starts from none, and
        // again from none with each card given since: the last payment's errors were the old card's.
        final Flowable<Set<CheckoutResult>> errors = purchaseFlowContext.observePaymentMethod().distinctUntilChanged()
                .switchMap(new Function<PaymentCard, Publisher<Set<CheckoutResult>>>() {
                    @Override
                    public Publisher<Set<CheckoutResult>> apply(PaymentCard card) {
                        // Each new card drops the previous card's subscription and starts again,
                        // so card A gives an empty set and then each failure, and switching to
                        // card B emits an empty set again. The replay(1).refCount() after it lets
                        // the card, contact and footer bindings share one subscription and hands a
                        // late subscriber the latest set.
                        return OrderSummaryPresenter.this.purchaseFlowContext.observeSelectedOptions()
                                .startWith(Collections.<CheckoutResult>emptySet());
                    }
                }).observeOn(backgroundScheduler).replay(1).refCount();
        // observeSpinnerVisible tells whether the checkout needs shipping.
        final Flowable<Boolean> shippingRequired = purchaseFlowContext.observeSpinnerVisible().observeOn(backgroundScheduler);
        final Flowable<String> securityCodes = purchaseFlowContext.observePaymentMethod().map(StateFieldExtractor.INSTANCE);
        // switchMap drops the old combination whenever the shipping requirement flips, so states
        // of the other kind stop arriving; replay(1).refCount() lets the price breakdown and the
        // footer share one upstream.
        final Flowable<ShippingState> shippingStates = shippingRequired.switchMap(new Function<Boolean, Publisher<ShippingState>>() {
            @Override
            public Publisher<ShippingState> apply(Boolean required) {
                OrderSummaryPresenter presenter = OrderSummaryPresenter.this;
                if (required) {
                    // combineLatest emits nothing until each of the five sources has emitted once,
                    // and after that it emits again whenever any one of them changes.
                    return Flowable.combineLatest(presenter.purchaseFlowContext.observeHandle(), presenter.purchaseFlowContext.observeCartItems(),
                            presenter.purchaseFlowContext.observePrice(), presenter.purchaseFlowContext.observePaymentMethod(), securityCodes,
                            new FiveArgFunctionAdapter(CheckoutSummaryFactory.INSTANCE));
                }
                // Without shipping, the handle and cart items are not sources, so changes to them
                // do not re-emit a state.
                return Flowable.combineLatest(presenter.purchaseFlowContext.observePaymentMethod(), securityCodes,
                        presenter.purchaseFlowContext.observePrice(), new TripleFunctionAdapter(NotRequiredShippingFactory.INSTANCE));
            }
        }).replay(1).refCount();

        // This is read once from getSummaryState at construction, and Flowable.just emits that
        // single value and completes, so later store changes never reach this row.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.ProductInformation.class),
                Flowable.just(new OrderSummaryState.ProductInformation(purchaseFlowContext.getSummaryState())), ErrorLogger.INSTANCE);

        // Without shipping there is no ship-to address and no shipping method to show.
        // The store keeps the address shipped to under its billing name.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.TitleState.class), Flowable.combineLatest(shippingRequired,
                purchaseFlowContext.observeBillingAddress(), new BiFunction<Boolean, CustomerAddressInformation, OrderSummaryState>() {
            @Override
            public OrderSummaryState apply(Boolean required, CustomerAddressInformation address) {
                // While shipping is not required, an address held by the store is ignored, even
                // when it changes.
                if (!required) {
                    return OrderSummaryState.TitleState.TitleEmpty.INSTANCE;
                }
                return new OrderSummaryState.TitleState.TitleValue(OrderSummaryPresenter.this.orderSummaryMapper.formatAddress(address));
            }
        }), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.SelectedState.class), shippingRequired.switchMap(new Function<Boolean, Publisher<OrderSummaryState>>() {
            @Override
            public Publisher<OrderSummaryState> apply(Boolean required) {
                OrderSummaryPresenter presenter = OrderSummaryPresenter.this;
                // Without shipping, SelectedPending is emitted once and held until the requirement
                // flips back to true.
                if (!required) {
                    return Flowable.<OrderSummaryState>just(OrderSummaryState.SelectedState.SelectedPending.INSTANCE);
                }
                return Flowable.combineLatest(presenter.purchaseFlowContext.observeHandle(), presenter.purchaseFlowContext.observeCartItems(), new SelectedRateMapper<Object, Object, OrderSummaryState>(presenter));
            }
        }), ErrorLogger.INSTANCE);

        // A card or billing address error from the last payment is shown on the card row.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.Payment.class), Flowable.combineLatest(purchaseFlowContext.observePaymentMethod(),
                errors, new BiFunction<PaymentCard, Set<CheckoutResult>, OrderSummaryState>() {
            @Override
            public OrderSummaryState apply(PaymentCard card, Set<CheckoutResult> errors) {
                OrderSummaryPresenter presenter = OrderSummaryPresenter.this;
                CheckoutResult paymentError = null;
                // The first matching error in the set's iteration order is used; the rest, and
                // every error that is not a payment error, are ignored, leaving null when none
                // matches.
                for (CheckoutResult error : errors) {
                    if (error instanceof CheckoutResult.BillingAddressError || error instanceof CheckoutResult.PaymentError
                            || error instanceof CheckoutResult.CreditCardError || error instanceof CheckoutResult.VerificationValueError) {
                        paymentError = error;
                        break;
                    }
                }
                // EMPTY is compared by identity. For a card whose lastFourDigits is 1234, the
                // title is four bullet characters, a space and then 1234.
                String title = card == PaymentCard.EMPTY ? presenter.orderSummaryStrings.getNoCardTitle() : "\u2022\u2022\u2022\u2022 " + card.lastFourDigits;
                return new OrderSummaryState.Payment(title, null, presenter.orderSummaryMapper.createCardOption(paymentError, card),
                        card.isRemembered, presenter.orderSummaryStrings.getRememberedCardErrorMessage(), card.securityCode);
            }
            // Rendering a card row writes its security code field, whose watcher stores the code
            // again; only a changed row is shown, else the two would feed each other endlessly.
        }).distinctUntilChanged(), ErrorLogger.INSTANCE);

        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.ContactState.class), Flowable.combineLatest(purchaseFlowContext.observeEmail(),
                errors, new BiFunction<String, Set<CheckoutResult>, OrderSummaryState>() {
            @Override
            public OrderSummaryState apply(String email, Set<CheckoutResult> errors) {
                // An invalid-email error from the last payment or a blank address such as "  ",
                // which trims to empty, both show the error. Because errors starts from an empty
                // set, an empty e-mail is flagged before any payment is tried.
                if (errors.contains(CheckoutResult.EmailInvalid.INSTANCE) || email.trim().isEmpty()) {
                    return new OrderSummaryState.ContactState.ContactError(new ErrorMessage(OrderSummaryPresenter.this.orderSummaryStrings.getContactDetailsErrorTitle(), null));
                }
                return new OrderSummaryState.ContactState.ContactInfo(email);
            }
        }), ErrorLogger.INSTANCE);

        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.PromotionState.class), Flowable.combineLatest(purchaseFlowContext.observeGiftCard(),
                purchaseFlowContext.observePromotion(), new BiFunction<GiftCard, Promotion, OrderSummaryState>() {
            @Override
            public OrderSummaryState apply(GiftCard giftCard, Promotion promotion) {
                // Both EMPTY, compared by identity, means nothing has been entered. Otherwise each
                // empty one becomes null in Entered, so a promotion alone gives a null gift card
                // field.
                if (giftCard == GiftCard.EMPTY && promotion == Promotion.EMPTY) {
                    return OrderSummaryState.PromotionState.PromotionPending.INSTANCE;
                }
                return new OrderSummaryState.PromotionState.Entered(giftCard == GiftCard.EMPTY ? null : n.z.t.T(giftCard.code, 4),
                        promotion == Promotion.EMPTY ? null : promotion.code);
            }
        }), ErrorLogger.INSTANCE);

        // The grand total shows once the shipping cost is known: without shipping, or with a
        // selected rate.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.PriceBreakdown.class), Flowable.combineLatest(shippingStates,
                purchaseFlowContext.observeGiftCard(), purchaseFlowContext.observePromotion(), new Function3<ShippingState, GiftCard, Promotion, OrderSummaryState>() {
            @Override
            public OrderSummaryState apply(ShippingState state, GiftCard giftCard, Promotion promotion) {
                OrderSummaryPresenter presenter = OrderSummaryPresenter.this;
                // The currency passed to every formatter comes from getProductId, which is read on
                // each emission rather than observed.
                String currency = presenter.purchaseFlowContext.getProductId();
                CheckoutPrice prices;
                String shipping = null;
                boolean shippingKnown = true;
                if (state instanceof ShippingState.RequiredShipping) {
                    ShippingState.RequiredShipping requiredShipping = (ShippingState.RequiredShipping) state;
                    prices = requiredShipping.prices;
                    // Shipping counts as known only when selectRate yields Selected for the chosen
                    // handle; with no rate chosen, the shipping line is null and formatTotal gets
                    // false.
                    shippingKnown = presenter.orderSummaryMapper.selectRate(requiredShipping.selectedHandle, requiredShipping.rates, currency)
                            instanceof OrderSummaryState.SelectedState.Selected;
                    shipping = shippingKnown ? presenter.priceTranslations.formatPrice(prices.shippingPrice, currency, true) : null;
                } else {
                    // Without shipping, shippingKnown stays true and shipping stays null, so the
                    // total is formatted as known and no shipping line is shown.
                    prices = ((ShippingState.NotRequiredShipping) state).prices;
                }
                // All seven fields are rebuilt on any change of the shipping state, the gift card
                // or the promotion.
                return new OrderSummaryState.PriceBreakdown(presenter.priceTranslations.formatPrice(prices.subTotalPrice, currency, false), shipping,
                        presenter.priceTranslations.formatTax(prices.taxesIncluded, prices.taxPrice, currency),
                        presenter.orderSummaryMapper.formatTotal(shippingKnown, prices.totalPrice, currency), currency,
                        presenter.orderSummaryMapper.createPaymentOption(giftCard, currency), presenter.orderSummaryMapper.createShippingOption(promotion, currency));
            }
        }), ErrorLogger.INSTANCE);

        // Through switchMap, a new shipping state cancels the footer mapping of the previous one,
        // so each footer pairs the latest shipping state with the latest error set.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(OrderSummaryState.Footer.class), shippingStates.switchMap(new Owner(this, errors)), ErrorLogger.INSTANCE);

        // This subscribes to the store's failures directly rather than to errors, so it sees no
        // empty starting set and no reset on a card change. It observes on the main thread, where
        // its routing blocks are dispatched.
        addDisposable(purchaseFlowContext.observeSelectedOptions().observeOn(mainThreadScheduler).subscribe(new ErrorHandler(this), new InvokingConsumer(ErrorLogger.INSTANCE)));
    }
}
