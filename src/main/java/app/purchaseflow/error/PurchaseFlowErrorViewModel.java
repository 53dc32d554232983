/*
 * View model that emits one fixed view state, chosen from the PurchaseFlowError it is built with,
 * and offers refreshShoppingBag to the dismiss listeners. The constructor checks every argument,
 * stores the refresh publisher, the bag repository and the background scheduler, maps the error's
 * ordinal to a state, and binds a one-item stream of that state. Routing goes through
 * dispatchRoutingAction with the Ref singletons, which call NavigationCallbacks methods.
 */
package app.purchaseflow.error;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.retry.NoOpAction;
import app.shoppingbag.ShoppingBagRepository;

import e0.b.s;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PurchaseFlowErrorViewModel extends BaseViewModel<PurchaseFlowViewState>
{
   /**
    * The buy-now listener pushes Unit here before it leaves checkout.
    */
   public final e0.b.d0.c<Unit> refreshProductDetailsPublisher;
   public final ShoppingBagRepository shoppingBagSource;
   /**
    * Also handed to the base class; refreshShoppingBag passes it to q for the refresh.
    */
   public final s backgroundScheduler;

   public final void refreshShoppingBag()
   {
      s scheduler = this.backgroundScheduler;
      e0.b.b refresh = this.shoppingBagSource.refreshBag().q(scheduler);
      Intrinsics.checkNotNullExpressionValue(refresh, "shoppingBagSource.refres…beOn(backgroundScheduler)");
      // The refresh runs with NoOpAction on success and ErrorLoggingConsumer on error; the
      // returned handle is only null-checked.
      Intrinsics.checkNotNullExpressionValue(refresh.o(NoOpAction.instance, new ErrorLoggingConsumer<>()), "subscribe({}) { onError(it) }");
      // Routing back to the shopping bag is dispatched right after the refresh is started; it does
      // not wait for a result or an error.
      dispatchRoutingAction(ExitShoppingBagCheckoutRef.INSTANCE);
   }

   public PurchaseFlowErrorViewModel(PurchaseFlowError purchaseFlowError, e0.b.d0.c<Unit> refreshProductDetailsPublisher, ShoppingBagRepository shoppingBagSource, ErrorReporter middlewareProvider, s mainThreadScheduler, s backgroundScheduler, NavigatorConfigurer routingActionsDispatcher)
   {
      super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
      Intrinsics.checkNotNullParameter(purchaseFlowError, "purchaseFlowError");
      Intrinsics.checkNotNullParameter(refreshProductDetailsPublisher, "refreshProductDetailsPublisher");
      Intrinsics.checkNotNullParameter(shoppingBagSource, "shoppingBagSource");
      Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
      Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
      Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
      Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
      this.refreshProductDetailsPublisher = refreshProductDetailsPublisher;
      this.shoppingBagSource = shoppingBagSource;
      this.backgroundScheduler = backgroundScheduler;
      PurchaseFlowViewState viewState;
      // Mapping follows declaration order in PurchaseFlowError: 0 GENERAL to GeneralErrorState, 1
      // ITEM_OUT_OF_STOCK to BuyNowOutOfStockState, 2 to the part state, 3 to the all state;
      // reordering the enum changes which dialog appears.
      switch(purchaseFlowError.ordinal())
      {
      case 0:
         viewState = new PurchaseFlowViewState.GeneralErrorState();
         break;
      case 1:
         viewState = new PurchaseFlowViewState.BuyNowOutOfStockState();
         break;
      case 2:
         viewState = new PurchaseFlowViewState.ShoppingBagPartOutOfStockState();
         break;
      case 3:
         viewState = new PurchaseFlowViewState.ShoppingBagAllOutOfStockState();
         break;
      default:
         // Unreachable for the four constants declared now; a fifth constant without a case throws
         // NoWhenBranchMatchedException.
         throw new NoWhenBranchMatchedException();
      }

      e0.b.h viewStateObservable = e0.b.h.z(viewState);
      Intrinsics.checkNotNullExpressionValue(viewStateObservable, "just(viewStateForError(purchaseFlowError))");
      ErrorLogger errorLogger = ErrorLogger.INSTANCE;
      // The bound stream holds only the one state chosen above, so the state never changes for
      // this view model.
      BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(PurchaseFlowViewState.class), viewStateObservable, errorLogger);
   }
}
