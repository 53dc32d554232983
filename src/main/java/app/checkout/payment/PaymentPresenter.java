/*
 * Builds every piece of payment screen state as its own RxJava stream and binds each one to the
 * view model under its PaymentEvent subtype. Inputs come from the CheckoutStore, the states
 * repository, address predictions and the presenter's own processors, which actions such as
 * EnableCardEditAction push into. Most streams hop to the background scheduler with observeOn, and
 * the small mapper classes in this package do the work for each value. Edit mode skips the product
 * information and footer streams, and PaymentCompletionAction later reads isEditMode to choose
 * where to navigate.
 */
package app.checkout.payment;

import places.address.prediction.PredictedAddressStore;
import app.analytics.events.AnalyticsTracker;
import app.payment.checkout.CheckoutResult;
import app.checkout.CheckoutPrice;
import app.checkout.CheckoutStore;
import app.checkout.rx.CheckoutRepository;
import app.bellalia.StatesRepository;
import app.checkout.yourinformation.CustomerAddressInformation;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.common.util.ErrorReporter;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Responsible for mapping the business data to PaymentEvent,
 * which is then used by the corresponding view to build the user interface.
 */
public final class PaymentPresenter extends BaseViewModel<PaymentEvent> {
    public final boolean isEditMode;
    public final PaymentViewMapper paymentMapper;
    public final CheckoutStore purchaseFlowContext;
    public final CheckoutRepository checkoutHelper;
    public final AnalyticsTracker analytics;
    /**
     * Carries card-edit flags with no initial value; the address stream prepends its own starting
     * flag, so it does not wait for a first request.
     */
    public final PublishProcessor<Boolean> cardEditRequests = PublishProcessor.create();
    /**
     * Starts at true, so RememberCard(true) is the first remember-card state emitted.
     */
    public final BehaviorProcessor<Boolean> shouldRememberCard = BehaviorProcessor.createDefault(true);
    /**
     * Fed by EnableCardEditAction; a publish processor delivers true only to subscribers present
     * at that moment and replays nothing.
     */
    public final PublishProcessor<Boolean> enableCardEdit = PublishProcessor.create();
    /**
     * This processor and isCardSaved both start at false, so the proceed button's combineLatest
     * can emit before anything is pushed into them.
     */
    public final BehaviorProcessor<Boolean> isSubmitting = BehaviorProcessor.createDefault(false);
    public final BehaviorProcessor<Boolean> isCardSaved = BehaviorProcessor.createDefault(false);
    /**
     * Has no default, so no expiration date state is emitted until a value is pushed; later
     * subscribers get the latest value.
     */
    public final BehaviorProcessor<String> creditCardExpirationDate = BehaviorProcessor.create();
    public final Calendar calendar = Calendar.getInstance(Locale.getDefault());

    public PaymentPresenter(boolean isEditMode, PredictedAddressStore predictedAddressSource,
                            ErrorReporter middlewareProvider, Scheduler mainThreadScheduler,
                            final Scheduler backgroundScheduler,
                            NavigatorConfigurer routingActionsDispatcher, StatesRepository statesRepository,
                            final PaymentViewMapper paymentMapper, final CheckoutStore purchaseFlowContext,
                            CheckoutRepository checkoutHelper, AnalyticsTracker analytics) {
        super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
        this.isEditMode = isEditMode;
        this.paymentMapper = paymentMapper;
        this.purchaseFlowContext = purchaseFlowContext;
        this.checkoutHelper = checkoutHelper;
        this.analytics = analytics;
        // combineLatest waits until shipping address, billing address and flag have each emitted,
        // then BillingAddressCombiner picks one address for each change. Example: equal addresses
        // with the flag true give the UNITED_STATES marker, and switchMap drops the inner stream
        // built for the previous address.
        final Flowable<PaymentEvent.AddressState> billingAddressChanges =
                Flowable.combineLatest(purchaseFlowContext.observeShippingAddress().observeOn(backgroundScheduler),
                                       purchaseFlowContext.observeBillingAddress().observeOn(backgroundScheduler),
                                       purchaseFlowContext.observeSpinnerVisible().observeOn(backgroundScheduler),
                                       BillingAddressCombiner.INSTANCE).switchMap(new Function<CustomerAddressInformation, Flowable<PaymentEvent.AddressState>>() {
                    @Override
                    public Flowable<PaymentEvent.AddressState> apply(CustomerAddressInformation billingAddress) {
                        // startWith seeds the flag with whether the address is the marker. The
                        // marker therefore shows the store's formatted billing address at once,
                        // and any other address shows its BillingAddressState until a card-edit
                        // request flips the choice.
                        return cardEditRequests.observeOn(backgroundScheduler)
                                .startWith(billingAddress == CustomerAddressInformation.UNITED_STATES)
                                .switchMap(new AddressSourceSwitch<Boolean, PaymentEvent.AddressState>(
                                        PaymentPresenter.this, billingAddress));
                    }
                });
        // billingAddressChanges is not shared, so this binding and the proceed button stream each
        // run their own subscription to the three store sources.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.AddressState.class),
                                billingAddressChanges, ErrorLogger.INSTANCE);
        // Kotlin function references such as RememberCardMapper are wrapped in FunctionAdapter to
        // be passed to map; this stream starts with the processor's default of true.
        final Flowable<PaymentEvent.RememberCard> stream =
                shouldRememberCard.observeOn(backgroundScheduler).map(new FunctionAdapter(RememberCardMapper.INSTANCE));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.RememberCard.class), stream,
                                ErrorLogger.INSTANCE);
        // enableCardEdit emits only when pushed, so no CardState exists until EnableCardEditAction
        // runs; EditStateMapper inverts the flag.
        final Flowable<PaymentEvent.CardState> cardEditStream =
                enableCardEdit.observeOn(backgroundScheduler).map(EditStateMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.CardState.class), cardEditStream,
                                ErrorLogger.INSTANCE);
        // Each selection string from the states repository becomes a PaymentState.
        final Flowable<PaymentEvent.PaymentState> paymentStateStream =
                statesRepository.stateSelections.observeOn(backgroundScheduler)
                        .map(new FunctionAdapter(PaymentStateMapper.INSTANCE));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.PaymentState.class),
                                paymentStateStream, ErrorLogger.INSTANCE);
        // The second source follows the address the screen shows: the shipping address counts
        // as filled in, a billing form follows isCardSaved.
        final Flowable<PaymentEvent.ProceedButton> proceedButtonStream =
                Flowable.combineLatest(isSubmitting.observeOn(backgroundScheduler),
                                       billingAddressChanges.map(PaymentEvent.AddressState.AddressText.class::isInstance)
                                               .switchMap(new Function<Boolean, Flowable<Boolean>>() {
                                           @Override
                                           public Flowable<Boolean> apply(Boolean addressesAreTheSame) {
                                               // An AddressText state means the shown address is
                                               // the store's formatted one; switching to just(true)
                                               // also cancels any isCardSaved subscription.
                                               if (addressesAreTheSame) {
                                                   return Flowable.just(true);
                                               } else {
                                                   return isCardSaved.observeOn(backgroundScheduler);
                                               }
                                           }
                                       }),
                                       purchaseFlowContext.observePaymentMethod().map(NameLengthMapper.INSTANCE)
                                               .observeOn(backgroundScheduler),
                                       purchaseFlowContext.observePaymentMethod().map(CardFieldMapper.INSTANCE)
                                               .observeOn(backgroundScheduler), ConfirmEnabledCombiner.INSTANCE);
        // Sources reach ConfirmEnabledCombiner in this order: isSubmitting, the address flag, the
        // security code length from NameLengthMapper and isRemembered from CardFieldMapper. For
        // the last two, map runs before observeOn, on whatever thread the store emits on.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.ProceedButton.class),
                                proceedButtonStream, ErrorLogger.INSTANCE);
        // Only result sets holding a card or verification error pass CardErrorFilter, and each
        // such set emits a ClearEvent; this stream applies no observeOn hop.
        final Flowable<PaymentEvent.ClearEvent> clearEventStream =
                purchaseFlowContext.observeSelectedOptions().filter(CardErrorFilter.INSTANCE)
                        .map(EmptyErrorsMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.ClearEvent.class),
                                clearEventStream, ErrorLogger.INSTANCE);
        // Each new payment card restarts the inner stream for that card. distinctUntilChanged then
        // drops CardInfo values equal to the previous one, for example when an unrelated result
        // set leaves the card's state unchanged.
        final Flowable<PaymentEvent.CardInfo> cardInfoChanges =
                purchaseFlowContext.observePaymentMethod().observeOn(backgroundScheduler)
                        .switchMap(new Function<PaymentCard, Flowable<PaymentEvent.CardInfo>>() {
                            @Override
                            public Flowable<PaymentEvent.CardInfo> apply(final PaymentCard cardInfo) {
                                // Prepending an empty set makes the card's state appear at once,
                                // without an error, before the store emits any results.
                                return purchaseFlowContext.observeSelectedOptions()
                                        .startWith(SetsKt.<CheckoutResult>emptySet())
                                        .map(new CardStateMapper<Set<CheckoutResult>, PaymentEvent.CardInfo>(
                                                PaymentPresenter.this, cardInfo));
                            }
                        }).distinctUntilChanged();
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.CardInfo.class), cardInfoChanges,
                                ErrorLogger.INSTANCE);
        // Only predictions whose request key is 100, the key SetStepAction passes when opening
        // autocomplete, become address selections.
        final Flowable<PaymentEvent.AddressSelection> addressSelections =
                predictedAddressSource.predictedAddresses().filter(PredictionFilter.INSTANCE)
                        .map(PredictedAddressMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.AddressSelection.class),
                                addressSelections, ErrorLogger.INSTANCE);
        final Flowable<PaymentEvent.CreditCardExpirationDate> expirationDateStream =
                creditCardExpirationDate.observeOn(backgroundScheduler).map(new FunctionAdapter(ExpirationDateMapper.INSTANCE));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.CreditCardExpirationDate.class),
                                expirationDateStream, ErrorLogger.INSTANCE);
        // The same flag that BillingAddressCombiner reads also drives the same-as-shipping state.
        final Flowable<PaymentEvent.SameAsShipping> sameAsShippingStream =
                purchaseFlowContext.observeSpinnerVisible().observeOn(backgroundScheduler)
                        .map(new FunctionAdapter(SameAsShippingMapper.INSTANCE));
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.SameAsShipping.class),
                                sameAsShippingStream, ErrorLogger.INSTANCE);
        // Edit mode binds neither product information nor footer, so those states are never
        // emitted there.
        if (!isEditMode) {
            // getSummaryState is read once, at construction; later changes to the summary are not
            // reflected.
            final Flowable<PaymentEvent.ProductInformation> productInformation =
                    Flowable.just(new PaymentEvent.ProductInformation(purchaseFlowContext.getSummaryState()));
            BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.ProductInformation.class),
                                    productInformation, ErrorLogger.INSTANCE);
            // The footer recomputes whenever the handle, cart items, price or flag changes, once
            // all four have emitted; no observeOn is applied here.
            final Flowable<PaymentEvent.Footer> footer =
                    Flowable.combineLatest(purchaseFlowContext.observeHandle(),
                                           purchaseFlowContext.observeCartItems(), purchaseFlowContext.observePrice(),
                                           purchaseFlowContext.observeSpinnerVisible(), new Function4<String, List, CheckoutPrice, Boolean, PaymentEvent.Footer>() {
                                               @Override
                                               public PaymentEvent.Footer apply(String selectedHandle,
                                                                                List rates,
                                                                                CheckoutPrice prices,
                                                                                Boolean isShippingRequired) {
                                                   // Total price and product id are read from the store
                                                   // on each emission rather than taken from the
                                                   // combined sources.
                                                   return paymentMapper.buildShippingState(selectedHandle, rates,
                                                                                           prices, isShippingRequired,
                                                                                           purchaseFlowContext.getTotalPrice(),
                                                                                           purchaseFlowContext.getProductId());
                                               }
                                           });
            BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.Footer.class), footer,
                                    ErrorLogger.INSTANCE);
        }
        // PurchaseDescriptionMapper inverts the shipping-required flag, so true yields
        // PurchaseDescription(false).
        final Flowable<PaymentEvent.PurchaseDescription> purchaseDescription =
                purchaseFlowContext.observeShippingRequired().observeOn(backgroundScheduler)
                        .map(PurchaseDescriptionMapper.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PaymentEvent.PurchaseDescription.class),
                                purchaseDescription,
                                ErrorLogger.INSTANCE
        );
    }
}
