/*
 * When the error dialog is dismissed, posts a task to the fragment's view that asks its view model
 * to route back to the business chat through ClosePaymentFlowRef; if the fragment has no view by
 * then, nothing is posted.
 */
package app.purchaseflow.error;

import android.content.DialogInterface;
import android.view.View;

import app.mvi.BaseViewModel;

public final class ClosePaymentFlowListener implements DialogInterface.OnDismissListener
{
   public final PurchaseFlowErrorDialog dialog;

   @Override
   public final void onDismiss(DialogInterface dialog)
   {
      View view;
      if ((view = this.dialog.getView()) != null)
      {
         // The routing runs later on the view's queue, not inside the dismiss callback itself.
         view.post(new Runnable()
         {
            @Override
            public final void run()
            {
               BaseViewModel viewModel = ClosePaymentFlowListener.this.dialog.getViewStates();
               // A missing view model ends in a NullPointerException here instead of a silent
               // skip.
               if (viewModel == null)
                  throw null;
               viewModel.dispatchRoutingAction(ClosePaymentFlowRef.INSTANCE);
            }
         });
      }

   }

   public ClosePaymentFlowListener(PurchaseFlowErrorDialog dialog)
   {
      this.dialog = dialog;
   }
}
