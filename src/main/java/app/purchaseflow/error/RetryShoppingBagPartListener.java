/*
 * Dismiss listener for the part-out-of-stock bag dialog; it posts refreshShoppingBag to the
 * fragment's view, doing the same as RetryShoppingBagListener, the listener for the
 * all-out-of-stock state.
 */
package app.purchaseflow.error;

import android.content.DialogInterface;
import android.view.View;

public final class RetryShoppingBagPartListener implements DialogInterface.OnDismissListener
{
   public final PurchaseFlowErrorDialog dialog;

   @Override
   public final void onDismiss(DialogInterface dialog)
   {
      View view;
      // No view at dismiss time means no refresh and no routing.
      if ((view = this.dialog.getView()) != null)
      {
         view.post(new Runnable()
         {
            @Override
            public final void run()
            {
               RetryShoppingBagPartListener.this.dialog.getViewStates().refreshShoppingBag();
            }
         });
      }

   }

   public RetryShoppingBagPartListener(PurchaseFlowErrorDialog dialog)
   {
      this.dialog = dialog;
   }
}
