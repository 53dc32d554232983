/*
 * Fragment that shows one alert dialog built from the view state its view model emits: a title, a
 * message and one button whose dismissal routes away or refreshes. The view model comes from the
 * PURCHASE_FLOW_ERROR argument: ErrorArgs parses it into a PurchaseFlowError, StoreScopeProvider
 * supplies the fragment's ViewModelStore, and ViewModelResolver resolves
 * PurchaseFlowErrorViewModel from both. Each state gets a dismiss listener that posts its action
 * to the fragment's view, so the action runs after the dismiss callback returns and is skipped if
 * the view is gone.
 */
package app.purchaseflow.error;

import app.mvi.BaseMviFragment;

import com.evdedex.maven.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFlowErrorDialog extends BaseMviFragment
{
   /**
    * Holds what ViewModelResolver produces; getViewStates reads it with getValue and casts it to
    * PurchaseFlowErrorViewModel.
    */
   public final n.f viewModel;

   @Override
   public final boolean onBackPressed()
   {
      // Reports every back press as handled, whatever the state.
      return true;
   }

   @Override
   public final PurchaseFlowErrorViewModel getViewStates()
   {
      return (PurchaseFlowErrorViewModel) this.viewModel.getValue();
   }

   @Override
   public final void render(Object state)
   {
      PurchaseFlowViewState viewState = (PurchaseFlowViewState) state;
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      e.j.a.b.y.b alertDialog;
      e.j.a.b.y.b builder = new e.j.a.b.y.b(getContext(), 0);
      // Title and message come from the state's resource ids and are shared by all four branches
      // below.
      builder.i(viewState.titleRes);
      builder.e(viewState.messageRes);
      Intrinsics.checkNotNullExpressionValue(builder, "MaterialAlertDialogBuild…age(viewState.messageRes)");
      // Each of the four states gets its own button text and dismiss listener: GeneralErrorState
      // closes the payment flow, BuyNowOutOfStockState refreshes product details and exits, and
      // both shopping bag states refresh the bag and return to it.
      if (viewState instanceof PurchaseFlowViewState.GeneralErrorState)
      {
         alertDialog = builder.h(R.string.payment_flow_error_dialog_button, null);
         ClosePaymentFlowListener closePaymentFlowListener = new ClosePaymentFlowListener(this);
         alertDialog.setOnDismissListener(closePaymentFlowListener);
      }
      else if (viewState instanceof PurchaseFlowViewState.BuyNowOutOfStockState)
      {
         alertDialog = builder.h(R.string.payment_flow_processing_error_dialog_button, null);
         RefreshAndExitListener refreshAndExitListener = new RefreshAndExitListener(this);
         alertDialog.setOnDismissListener(refreshAndExitListener);
      }
      else if (viewState instanceof PurchaseFlowViewState.ShoppingBagAllOutOfStockState)
      {
         alertDialog = builder.h(R.string.payment_flow_processing_error_dialog_button, null);
         RetryShoppingBagListener retryShoppingBagListener = new RetryShoppingBagListener(this);
         alertDialog.setOnDismissListener(retryShoppingBagListener);
      }
      else
      {
         // Any other PurchaseFlowViewState subclass throws NoWhenBranchMatchedException, so a new
         // state needs its own branch here.
         if (!(viewState instanceof PurchaseFlowViewState.ShoppingBagPartOutOfStockState))
         {
            throw new NoWhenBranchMatchedException();
         }

         alertDialog = builder.h(R.string.payment_flow_processing_error_dialog_button, null);
         RetryShoppingBagPartListener retryShoppingBagPartListener = new RetryShoppingBagPartListener(this);
         alertDialog.setOnDismissListener(retryShoppingBagPartListener);
      }

      Intrinsics.checkNotNullExpressionValue(alertDialog, "when (viewState) {\n     …gCheckout() } }\n        }");
      // Each render call builds a fresh builder and dialog; no reference to an earlier one is
      // kept.
      alertDialog.d();
   }

   @Override
   public final void releaseViews()
   {
   }

   @Override
   public final void onDestroyView()
   {
      super.onDestroyView();
   }

   public PurchaseFlowErrorDialog()
   {
      super(R.layout.fragment_purchase_flow_error_dialog);
      // Supplies the view model's parameters: the PURCHASE_FLOW_ERROR string argument turned into
      // its enum constant.
      final class ErrorArgs extends n.u.c.k implements n.u.b.a
      {
         @Override
         public Object invoke()
         {
            String string = requireArguments().getString("PURCHASE_FLOW_ERROR");
            // A missing argument fails checkNotNull, and a name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt…ng(PURCHASE_FLOW_ERROR)!!");
            return n.a.a.a.y0.m.o1.c.k0(new Object[]{PurchaseFlowError.valueOf(string)});
         }

         public ErrorArgs()
         {
            super(0);
         }
      }

      ErrorArgs errorArgs = new ErrorArgs();
      StoreScopeProvider storeScopeProvider = new StoreScopeProvider(this);
      // Resolution uses no qualifier, the store from StoreScopeProvider and the ErrorArgs
      // parameters.
      this.viewModel = e0.a.a.a.b.z2(n.g.NONE, new ViewModelResolver(this, null, storeScopeProvider, errorArgs));
   }
}
