/*
 * Turns a tap into a presenter routing action chosen by the type code set at construction: 0
 * shipping address, 1 shipping method, 2 payment update, 3 payment contact info, 4 go back, 5 gift
 * card. The target must be an OrderSummaryFragment, whose presenter receives the action.
 */
package app.ordersummary;

import android.view.View;

import app.payment.contact.GoBackAction;

public final class ItemClickListener implements View.OnClickListener {
   public final int type;
   /**
    * The target is cast only at click time, so a target that is not a fragment fails with
    * ClassCastException when clicked, not when the listener is built.
    */
   public final Object target;
   
   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ((OrderSummaryPresenter)((OrderSummaryFragment)this.target).getViewStates()).dispatchRoutingAction(OpenEditShippingAddressAction.INSTANCE);
         break;
      case 1:
         ((OrderSummaryPresenter)((OrderSummaryFragment)this.target).getViewStates()).dispatchRoutingAction(OpenShippingMethodAction.INSTANCE);
         break;
      case 2:
         ((OrderSummaryPresenter)((OrderSummaryFragment)this.target).getViewStates()).dispatchRoutingAction(OpenUpdatePaymentScreenAction.INSTANCE);
         break;
      case 3:
         ((OrderSummaryPresenter)((OrderSummaryFragment)this.target).getViewStates()).dispatchRoutingAction(OpenPaymentContactInfoAction.INSTANCE);
         break;
      case 4:
         ((OrderSummaryPresenter)((OrderSummaryFragment)this.target).getViewStates()).dispatchRoutingAction(GoBackAction.INSTANCE);
         break;
      case 5:
         ((OrderSummaryPresenter)((OrderSummaryFragment)this.target).getViewStates()).dispatchRoutingAction(OpenGiftCardScreenAction.INSTANCE);
         break;
      // initViews only hands out codes 0 to 5; any other code raises a NullPointerException
      // through throw null.
      default:
         throw null;
      }
   }
   
   public ItemClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
