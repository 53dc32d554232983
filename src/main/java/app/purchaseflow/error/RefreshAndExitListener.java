/*
 * Dismiss listener for the buy-now out-of-stock dialog: a task posted to the fragment's view
 * pushes Unit through the view model's refresh publisher and then routes back to product details.
 */
package app.purchaseflow.error;

import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;

public final class RefreshAndExitListener implements DialogInterface.OnDismissListener
{
   public final PurchaseFlowErrorDialog dialog;

   @Override
   public final void onDismiss(DialogInterface dialog)
   {
      View view;
      if ((view = this.dialog.getView()) != null)
      {
         // If the fragment has no view when the dialog is dismissed, neither the refresh signal
         // nor the routing happens.
         view.post(new Runnable()
         {
            @Override
            public final void run()
            {
               PurchaseFlowErrorViewModel viewModel = RefreshAndExitListener.this.dialog.getViewStates();
               // The publisher is fed before the pop to product details is dispatched.
               viewModel.refreshProductDetailsPublisher.c(Unit.INSTANCE);
               viewModel.dispatchRoutingAction(ExitBuyNowCheckoutRef.INSTANCE);
            }
         });
      }

   }

   public RefreshAndExitListener(PurchaseFlowErrorDialog dialog)
   {
      this.dialog = dialog;
   }
}
