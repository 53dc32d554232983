/*
 * Dismiss listener for the all-out-of-stock bag dialog; it posts refreshShoppingBag to the
 * fragment's view, which refreshes the bag on the background scheduler and routes back to the
 * shopping bag.
 */
package app.purchaseflow.error;

import android.content.DialogInterface;
import android.view.View;

public final class RetryShoppingBagListener implements DialogInterface.OnDismissListener
{
   public final PurchaseFlowErrorDialog dialog;

   @Override
   public final void onDismiss(DialogInterface dialog)
   {
      View view;
      // Skipped when the fragment's view is already gone, so neither the refresh nor the routing
      // happens then.
      if ((view = this.dialog.getView()) != null)
      {
         view.post(new Runnable()
         {
            @Override
            public final void run()
            {
               RetryShoppingBagListener.this.dialog.getViewStates().refreshShoppingBag();
            }
         });
      }

   }

   public RetryShoppingBagListener(PurchaseFlowErrorDialog dialog)
   {
      this.dialog = dialog;
   }
}
