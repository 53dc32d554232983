/*
 * Feeds the shipping-address checkout screen by turning several reactive sources into
 * ShippingAddressViewState values. The constructor creates processors for validation errors,
 * filled-in status, loading, checkout errors and edit errors. It then maps each source to one
 * state subclass and binds it through BaseViewModel.bindState with ErrorLogger. A checkout error
 * set pushed into shopifyErrorsPublisher drives two paths: routing to a general error or an
 * out-of-stock screen, and the ValidationErrors state. The processors are public and shared, so
 * LoadingStarter and EditErrorEmitter write isLoadingPublisher and editErrorPublisher from outside
 * the view model.
 */
package app.checkout.address;

import app.analytics.events.AnalyticsTracker;
import app.checkout.CheckoutStore;
import app.checkout.rx.CheckoutRepository;
import app.checkout.yourinformation.AddressErrorField;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.payment.checkout.CheckoutResult;
import app.bellalia.StatesRepository;
import e.j.c.a.b0.u;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import places.address.prediction.PredictedAddressStore;

import java.util.ArrayList;
import java.util.Set;

public final class AddressViewModel extends BaseViewModel<ShippingAddressViewState> {
   public final CheckoutRepository checkoutHelper;
   public final AnalyticsTracker analytics;
   public final CheckoutStore purchaseFlowContext;
   /**
    * Starts as an empty set so the ValidationErrors state has a value before any validation runs.
    */
   public final BehaviorProcessor<Set<AddressErrorField>> validationErrorsSubject;
   /**
    * Starts false; only changes in this flag reach the bottom sheet, because the constructor
    * applies distinctUntilChanged to it.
    */
   public final BehaviorProcessor<Boolean> fieldsFilledInSubject;
   /**
    * Starts false and feeds both the BottomSheet and Loading states, so one push updates both.
    */
   public final BehaviorProcessor<Boolean> isLoadingPublisher;
   /**
    * Has no initial or replayed value, so a set reaches a subscriber only if it is pushed after
    * that subscriber attaches. Both the routing consumer and the validation merge see each set.
    */
   public final PublishProcessor<Set<CheckoutResult>> shopifyErrorsPublisher;
   /**
    * Created without a default, so no Error state is emitted until the first Unit is pushed.
    */
   public final BehaviorProcessor<Unit> editErrorPublisher;

   public AddressViewModel(
      CheckoutRepository checkoutHelper,
      CheckoutStore purchaseFlowContext,
      PredictedAddressStore predictedAddressSource,
      StatesRepository statesRepository,
      ErrorReporter middlewareProvider,
      Scheduler mainThreadScheduler,
      Scheduler backgroundScheduler,
      NavigatorConfigurer
      routingActionsDispatcher,
      AnalyticsTracker analytics
   ) {
      // Java requires the super call first, so the base class receives its dependencies before the
      // null checks below run; a null parameter then throws from its matching check.
      super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
      Intrinsics.checkNotNullParameter(checkoutHelper, "checkoutHelper");
      Intrinsics.checkNotNullParameter(purchaseFlowContext, "purchaseFlowContext");
      Intrinsics.checkNotNullParameter(predictedAddressSource, "predictedAddressSource");
      Intrinsics.checkNotNullParameter(statesRepository, "statesRepository");
      Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
      Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
      Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
      Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.checkoutHelper = checkoutHelper;
      this.purchaseFlowContext = purchaseFlowContext;
      this.analytics = analytics;
      BehaviorProcessor validationErrors = BehaviorProcessor.createDefault(EmptySet.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(validationErrors, "BehaviorProcessor.create\u2026mationValidationError>())");
      this.validationErrorsSubject = validationErrors;
      BehaviorProcessor fieldsFilledIn = BehaviorProcessor.createDefault(false);
      Intrinsics.checkNotNullExpressionValue(fieldsFilledIn, "BehaviorProcessor.createDefault(false)");
      this.fieldsFilledInSubject = fieldsFilledIn;
      BehaviorProcessor isLoading = BehaviorProcessor.createDefault(false);
      Intrinsics.checkNotNullExpressionValue(isLoading, "BehaviorProcessor.createDefault(false)");
      this.isLoadingPublisher = isLoading;
      PublishProcessor<Set<CheckoutResult>> shopifyErrors = PublishProcessor.create();
      Intrinsics.checkNotNullExpressionValue(shopifyErrors, "PublishProcessor.create<Set<CheckoutResult>>()");
      this.shopifyErrorsPublisher = shopifyErrors;
      BehaviorProcessor<Unit> editErrors = BehaviorProcessor.create();
      Intrinsics.checkNotNullExpressionValue(editErrors, "BehaviorProcessor.create<Unit>()");
      this.editErrorPublisher = editErrors;
      // An empty error set means the response could not be parsed
      Consumer<Set<? extends CheckoutResult>> errorConsumer = new Consumer<Set<? extends CheckoutResult>>() {
         @Override
         public final void accept(Set<? extends CheckoutResult> errors) {
            // An empty set routes to the general purchase error and stops there; a non-empty set
            // is only checked for out-of-stock entries.
            if (errors.isEmpty()) {
               AddressViewModel.this.dispatchRoutingAction(GeneralPurchaseErrorReference.INSTANCE);
            } else {
               Intrinsics.checkNotNullExpressionValue(errors, "errors");
               ArrayList outOfStockErrors = new ArrayList();

               // Collects OutOfStockCheckout entries, and only whether any exist matters. Example:
               // a set holding only ZipInvalid routes nowhere here, while a set with one
               // OutOfStockCheckout routes to ItemOutOfStockReference.
               for (Object error : errors) {
                  if (error instanceof CheckoutResult.OutOfStockCheckout) {
                     outOfStockErrors.add(error);
                  }
               }

               if (!outOfStockErrors.isEmpty()) {
                  AddressViewModel.this.dispatchRoutingAction(ItemOutOfStockReference.INSTANCE);
               }
            }

         }
      };
      // Errors raised by the stream are logged through Timber.e, which ConsumerAdapter wraps as an
      // RxJava consumer.
      TimberErrorLogger errorLogger = TimberErrorLogger.instance;
      ConsumerAdapter errorHandler = new ConsumerAdapter(errorLogger);
      Disposable shopifyErrorsSubscription = this.shopifyErrorsPublisher.subscribe(errorConsumer, errorHandler);
      Intrinsics.checkNotNullExpressionValue(shopifyErrorsSubscription, "shopifyErrorsPublisher.s\u2026  Timber::e\n            )");
      // The subscription is handed to addDisposable instead of being discarded.
      this.addDisposable(shopifyErrorsSubscription);
      // Each address emitted by observeBillingAddress becomes a ShippingAddress state through
      // ShippingAddressStateMapper.
      Flowable shippingAddressEvents = this.purchaseFlowContext.observeBillingAddress();
      FunctionAdapter shippingAddressMapper = new FunctionAdapter(ShippingAddressStateMapper.instance);
      Flowable shippingAddressStates = shippingAddressEvents.map(shippingAddressMapper);
      Intrinsics.checkNotNullExpressionValue(shippingAddressStates, "purchaseFlowContext.ship\u2026ewState::ShippingAddress)");
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingAddressViewState.ShippingAddress.class), shippingAddressStates, ErrorLogger.INSTANCE);
      // Either source replaces the displayed errors. Example: the subject emits {ZIP}, then a
      // checkout error set holding only an out-of-stock result maps to an empty field set, so
      // ValidationErrors with an empty set follows.
      Flowable mergedValidationErrors = Flowable.merge(this.validationErrorsSubject.observeOn(backgroundScheduler), this.shopifyErrorsPublisher.map(ValidationErrorFilter.instance));
      FunctionAdapter validationErrorsMapper = new FunctionAdapter(ValidationErrorsStateMapper.instance);
      Flowable validationErrorStates = mergedValidationErrors.map(validationErrorsMapper);
      Intrinsics.checkNotNullExpressionValue(validationErrorStates, "merge(\n                v\u2026wState::ValidationErrors)");
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingAddressViewState.ValidationErrors.class), validationErrorStates, ErrorLogger.INSTANCE);
      // Each selected state string from the states repository becomes a State value; observeOn
      // moves the mapping onto backgroundScheduler.
      Flowable selectedStates = statesRepository.stateSelections.observeOn(backgroundScheduler);
      FunctionAdapter selectedStateMapper = new FunctionAdapter(SelectedStateMapper.instance);
      Flowable stateSelectionStates = selectedStates.map(selectedStateMapper);
      Intrinsics.checkNotNullExpressionValue(stateSelectionStates, "statesRepository.selecte\u2026gAddressViewState::State)");
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingAddressViewState.State.class), stateSelectionStates, ErrorLogger.INSTANCE);
      // combineLatest needs a value from both flags, and both start false, so BottomSheet(false)
      // appears at once. Example: filled true with loading false gives enabled; loading turning
      // true disables it again.
      Flowable bottomSheetStates = Flowable.combineLatest(this.fieldsFilledInSubject.observeOn(backgroundScheduler).distinctUntilChanged(), this.isLoadingPublisher.observeOn(backgroundScheduler), FieldsLoadingCombiner.instance
      );
      Intrinsics.checkNotNullExpressionValue(bottomSheetStates, "Flowable.combineLatest(\n\u2026sLoading) }\n            )");
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingAddressViewState.BottomSheet.class), bottomSheetStates, ErrorLogger.INSTANCE);
      // Only responses passing BadRequestFilter become AddressPrediction states; the others are
      // dropped.
      Flowable predictionStates = predictedAddressSource.predictedAddresses().filter(BadRequestFilter.instance).map(PredictionMapper.instance);
      Intrinsics.checkNotNullExpressionValue(predictionStates, "predictedAddressSource\n \u2026sPrediction(it.address) }");
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingAddressViewState.AddressPrediction.class), predictionStates, ErrorLogger.INSTANCE);
      // Reads the same processor as the bottom sheet, so Loading and BottomSheet change together.
      Flowable loadingEvents = this.isLoadingPublisher.observeOn(backgroundScheduler);
      Intrinsics.checkNotNullExpressionValue(loadingEvents, "isLoadingPublisher.observeOn(backgroundScheduler)");
      Flowable loadingStates = u.l(loadingEvents, LoadingStateMapper.instance);
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingAddressViewState.Loading.class), loadingStates, ErrorLogger.INSTANCE);
      // Each pushed Unit becomes the shared Error instance, and repeated pushes emit it again.
      Flowable editErrorStates = this.editErrorPublisher.observeOn(backgroundScheduler).map(EditErrorStateMapper.instance);
      Intrinsics.checkNotNullExpressionValue(editErrorStates, "editErrorPublisher.obser\u2026dScheduler).map { Error }");
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ShippingAddressViewState.Error.class), editErrorStates, ErrorLogger.INSTANCE);
   }
}
