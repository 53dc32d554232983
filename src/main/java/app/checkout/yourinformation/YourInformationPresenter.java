/*
 * View model for the checkout contact-information screen: its constructor wires store, repository
 * and processor streams into CheckoutState parts through bindState and routes on server results.
 * The processors are its inputs. errorsReducers and shopifyErrorsPublisher feed one scanned error
 * set, and validationTriggers decides when that set becomes state. fieldsFilledIn and
 * isLoadingPublisher drive the bottom sheet. The small classes in this package supply each
 * mapping, reducing and routing step.
 */
package app.checkout.yourinformation;

import android.util.Patterns;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout.rx.CheckoutRepository;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.payment.checkout.CheckoutResult;
import app.bellalia.StatesRepository;
import places.address.prediction.PredictedAddressStore;

import com.evdedex.maven.android.R;

import e.j.c.a.b0.u;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class YourInformationPresenter extends BaseViewModel<CheckoutState> {

    /**
     * Checkout store read for the email, billing address, shipping flag, summary and cart id;
     * FlowCompletionAction also writes to it.
     */
    public final CheckoutStore purchaseFlowContext;
    public final CheckoutRepository checkoutHelper;
    public final AnalyticsTracker analytics;

    /**
     * Input of reducer functions for the error scan. As a behavior processor it starts with no
     * value and replays the latest reducer to each new subscriber.
     */
    public final BehaviorProcessor<Function1<Set<? extends AddressErrorField>, Set<AddressErrorField>>> errorsReducers;
    /**
     * Scanned error set. It is cold, so each subscriber runs its own scan, starting from the empty
     * set.
     */
    public final Flowable<Set<AddressErrorField>> validationErrors;
    /**
     * Starts false, so the primary button stays disabled until true is pushed.
     */
    public final BehaviorProcessor<Boolean> fieldsFilledIn;
    /**
     * Loading flag that starts false. LoadingStartConsumer and LoadingStopAction set it, and both
     * the bottom sheet and the IsLoading state read it.
     */
    public final BehaviorProcessor<Boolean> isLoadingPublisher;
    /**
     * Server results. As a publish processor, it does not show a subscriber any set pushed before
     * that subscriber attached.
     */
    public final PublishProcessor<Set<CheckoutResult>> shopifyErrorsPublisher;
    /**
     * Focus events that gate ValidationErrors. Nothing is replayed, so no error state appears
     * before the first trigger after subscription.
     */
    public final PublishProcessor<CheckoutFocus> validationTriggers;

    public YourInformationPresenter(
        CheckoutStore purchaseFlowContext,
        CheckoutRepository checkoutHelper,
        PredictedAddressStore predictedAddressSource,
        StatesRepository statesRepository,
        ErrorReporter middlewareProvider,
        Scheduler mainThreadScheduler,
        Scheduler backgroundScheduler,
        NavigatorConfigurer routingActionsDispatcher,
        AnalyticsTracker analytics
    ) {
        super(middlewareProvider,
            mainThreadScheduler,
            backgroundScheduler,
            routingActionsDispatcher
        );

        // These null checks come after super because Java requires the super call to come first.
        Intrinsics.checkNotNullParameter(purchaseFlowContext, "purchaseFlowContext");
        Intrinsics.checkNotNullParameter(checkoutHelper, "checkoutHelper");
        Intrinsics.checkNotNullParameter(predictedAddressSource, "predictedAddressSource");
        Intrinsics.checkNotNullParameter(statesRepository, "statesRepository");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.purchaseFlowContext = purchaseFlowContext;
        this.checkoutHelper = checkoutHelper;
        this.analytics = analytics;

        // Created with no initial value, unlike the Boolean processors below.
        BehaviorProcessor<Function1<Set<? extends AddressErrorField>, Set<AddressErrorField>>> errorsReducersSubject = BehaviorProcessor.create();
        Intrinsics.checkNotNullExpressionValue(errorsReducersSubject, "BehaviorProcessor.create…mationValidationError>>()");
        this.errorsReducers = errorsReducersSubject;

        BehaviorProcessor<Boolean> fieldsFilledInSubject = BehaviorProcessor.createDefault(false);
        Intrinsics.checkNotNullExpressionValue(fieldsFilledInSubject, "BehaviorProcessor.createDefault(false)");
        this.fieldsFilledIn = fieldsFilledInSubject;

        BehaviorProcessor<Boolean> isLoadingSubject = BehaviorProcessor.createDefault(false);
        Intrinsics.checkNotNullExpressionValue(isLoadingSubject, "BehaviorProcessor.createDefault(false)");
        this.isLoadingPublisher = isLoadingSubject;

        PublishProcessor<Set<CheckoutResult>> shopifyErrorsSubject = PublishProcessor.create();
        Intrinsics.checkNotNullExpressionValue(shopifyErrorsSubject, "PublishProcessor.create<Set<CheckoutResult>>()");
        this.shopifyErrorsPublisher = shopifyErrorsSubject;

        PublishProcessor<CheckoutFocus> validationTriggersSubject = PublishProcessor.create();
        Intrinsics.checkNotNullExpressionValue(validationTriggersSubject, "PublishProcessor.create<CheckoutFocus>()");
        this.validationTriggers = validationTriggersSubject;

        // Both merged sources emit reducer functions: local reducers as they are, and server
        // results after being turned into field sets and then into replacing functions. scanWith
        // starts from {} and applies each one, so a server {EmailInvalid} gives {EMAIL} and a
        // later {ZipInvalid} gives {ZIP}, dropping EMAIL.
        Flowable<Set<AddressErrorField>> validationErrorsFlowable =
            Flowable.merge(
                errorsReducers.observeOn(backgroundScheduler),
                shopifyErrorsPublisher
                    .map(ErrorFieldMapper.INSTANCE)
                    .map(ErrorSetMapper.INSTANCE)

            )
                .scanWith(
                    EmptySetSupplier.INSTANCE,
                    ErrorsReducer.INSTANCE
                );

        Intrinsics.checkNotNullExpressionValue(validationErrorsFlowable, "merge(\n            valid…> errorsReducer(errors) }");

        this.validationErrors = validationErrorsFlowable;

        // A second subscriber to the same server results, used for routing. An empty set opens the
        // general purchase error, and a set holding any OutOfStockCheckout opens the out-of-stock
        // handler.
        Disposable shopifyErrorsDisposable = shopifyErrorsPublisher.subscribe(errors -> {
                if (errors.isEmpty()) {
                    dispatchRoutingAction(GeneralPurchaseErrorHandler.INSTANCE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(errors, "errors");
                    ArrayList<CheckoutResult> outOfStockErrors = new ArrayList<>();
                    for (CheckoutResult error : errors) {
                        if (error instanceof CheckoutResult.OutOfStockCheckout) {
                            outOfStockErrors.add(error);
                        }
                    }
                    // A non-empty set with no out-of-stock result, such as {ZipInvalid}, routes
                    // nowhere here. Its zip and email cases reach the screen only through
                    // validationErrors.
                    if (!outOfStockErrors.isEmpty()) {
                        dispatchRoutingAction(ItemOutOfStockHandler.INSTANCE);
                    }
                }
            }, new LambdaConsumer(ErrorLogger.INSTANCE)
        );

        Intrinsics.checkNotNullExpressionValue(shopifyErrorsDisposable, "shopifyErrorsPublisher.s…  Timber::e\n            )");
        // Registered with addDisposable because this subscription is made directly rather than
        // through bindState.
        addDisposable(shopifyErrorsDisposable);

        // Store emails move to the background scheduler and then, through EmailMapper, become
        // Email states.
        Flowable<String> emailFlowable = purchaseFlowContext.observeEmail().observeOn(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(emailFlowable,"purchaseFlowContext.emai…veOn(backgroundScheduler)");

        Flowable<CheckoutState.Email> emailStates = u.l(emailFlowable, EmailMapper.INSTANCE);
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.Email.class), emailStates, ErrorLogger.INSTANCE);

        // combineLatest emits only after both sources have emitted once, then on each new value
        // from either. Because the scan emits its empty seed at once, the first trigger already
        // yields ValidationErrors({}, flag).
        Flowable<CheckoutState.ValidationErrors> validationErrorsWithTrigger =
            Flowable.combineLatest(
                validationErrors.observeOn(backgroundScheduler),
                validationTriggers.observeOn(backgroundScheduler),
                ValidationCombiner.INSTANCE
            );

        Intrinsics.checkNotNullExpressionValue(validationErrorsWithTrigger, "Flowable.combineLatest(\n…MAIL_FOCUS)\n            }");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.ValidationErrors.class), validationErrorsWithTrigger, ErrorLogger.INSTANCE);

        // Each state selection from the repository becomes a State value through StateMapper.
        Flowable<CheckoutState.State> stateFlowable =
            statesRepository.stateSelections
                .observeOn(backgroundScheduler)
                .map(new LambdaFunction(StateMapper.INSTANCE));

        Intrinsics.checkNotNullExpressionValue(stateFlowable, "statesRepository.selecte…ndScheduler).map(::State)");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.State.class), stateFlowable, ErrorLogger.INSTANCE);

        // Read once at construction, so later changes to the store's summary do not reach this
        // state.
        Flowable<CheckoutState.ProductInformation> productInformationFlowable =Flowable.just(
                new CheckoutState.ProductInformation(
                    purchaseFlowContext.getSummaryState()
                )
            );

        Intrinsics.checkNotNullExpressionValue(productInformationFlowable, "just(ProductInformation(…ext.getProductSummary()))");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.ProductInformation.class), productInformationFlowable, ErrorLogger.INSTANCE);

        // Holds the store's cart id, read once at construction, which BottomSheet receives as its
        // first argument.
        Flowable<String> subtotalFlowable = Flowable.just(purchaseFlowContext.getCartId());

        // distinctUntilChanged drops repeated values, so pushing true twice yields one emission.
        Flowable<Boolean> fieldsFilledInFlowable = fieldsFilledIn
            .observeOn(backgroundScheduler)
            .distinctUntilChanged();

        Flowable<Boolean> isLoadingFlowable = isLoadingPublisher.observeOn(backgroundScheduler);


        Flowable<Boolean> shippingRequiredFlowable =
            purchaseFlowContext.observeShippingRequired();

        // Emits only once all four inputs have a value. The cart id and both processors have one
        // from the start, so the store's shipping flag decides when the first emission happens.
        Flowable<CheckoutState.BottomSheet> bottomSheetFlowable =
            Flowable.combineLatest(

                subtotalFlowable,
                fieldsFilledInFlowable,
                isLoadingFlowable,
                shippingRequiredFlowable,
                (subtotalValue, fieldsFilledIn, isLoading, isShippingRequired) -> {
                    Intrinsics.checkNotNullParameter(subtotalValue, "subTotal");
                    Intrinsics.checkNotNullParameter(fieldsFilledIn, "fieldsFilledIn");
                    Intrinsics.checkNotNullParameter(isLoading, "isLoading");
                    Intrinsics.checkNotNullParameter(isShippingRequired, "isShippingRequired");

                    // Enabled only when the fields are filled and nothing is loading. Filled true
                    // with loading true gives disabled; filled true with loading false gives
                    // enabled.
                    boolean isEnabled = fieldsFilledIn && !isLoading;
                    int primaryButtonStringRes = getPrimaryButtonStringRes(isShippingRequired);
                    return new CheckoutState.BottomSheet(subtotalValue, isEnabled, primaryButtonStringRes);
                }
            );

        Intrinsics.checkNotNullExpressionValue(bottomSheetFlowable, "Flowable.combineLatest(\n…          }\n            )");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.BottomSheet.class), bottomSheetFlowable, ErrorLogger.INSTANCE);

        // The same loading processor also feeds this IsLoading state, so each push reaches both
        // the bottom sheet and this state.
        Flowable<CheckoutState.IsLoading> loadingFlowable = u.l(isLoadingPublisher.observeOn(backgroundScheduler), LoadingMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(loadingFlowable, "isLoadingPublisher.observeOn(backgroundScheduler)");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.IsLoading.class), loadingFlowable, ErrorLogger.INSTANCE);

        // Only responses with request key 200 pass the filter; ShowSuccessAction uses that key
        // when opening address autocomplete.
        Flowable<CheckoutState.Address> predictedAddressFlowable =
            predictedAddressSource.predictedAddresses()
                .filter(OkStatusFilter.INSTANCE)
                .map(PredictedAddressMapper.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(predictedAddressFlowable, "predictedAddressSource\n …p { Address(it.address) }");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.Address.class), predictedAddressFlowable, ErrorLogger.INSTANCE);

        // Each billing address in the store becomes ShipToAddress state.
        Flowable<CheckoutState.ShipToAddress> shipToAddressFlowable =
            purchaseFlowContext.observeBillingAddress()
                .map(new LambdaFunction(ShipToAddressMapper.INSTANCE));

        Intrinsics.checkNotNullExpressionValue(shipToAddressFlowable, "purchaseFlowContext.ship…ss().map(::ShipToAddress)");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.ShipToAddress.class), shipToAddressFlowable, ErrorLogger.INSTANCE);

        // The shipping flag is observed a second time here, apart from the bottom sheet, to
        // produce ShippingInformation.
        Flowable<CheckoutState.ShippingInformation> shippingInformationFlowable =
            purchaseFlowContext.observeShippingRequired()
                .map(new LambdaFunction(ShippingInformationMapper.INSTANCE));

        Intrinsics.checkNotNullExpressionValue(shippingInformationFlowable, "purchaseFlowContext.isSh…ap(::ShippingInformation)");
        bindState(this, Reflection.getOrCreateKotlinClass(CheckoutState.ShippingInformation.class), shippingInformationFlowable, ErrorLogger.INSTANCE);
    }

    /**
     * When shipping is required the button shows the shipping text; otherwise it shows the summary
     * text.
     */
    private int getPrimaryButtonStringRes(boolean isShippingRequired) {
        return isShippingRequired
                ? R.string.your_information_call_to_action_button_shipping_text
                : R.string.your_information_call_to_action_button_summary_text;
    }

    public final boolean isInvalidEmail(String value) {
        return value.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

}
