/*
 * Four view states, each fixing the title and message string resources the dialog shows; the
 * dialog picks the button text and dismiss action by subclass, and the view model picks the
 * subclass from the error's ordinal.
 */
package app.purchaseflow.error;

import com.evdedex.maven.android.R;

public abstract class PurchaseFlowViewState
{
   public final int titleRes;
   public final int messageRes;

   public PurchaseFlowViewState(int titleRes, int messageRes, n.u.c.f marker)
   {
      this.titleRes = titleRes;
      this.messageRes = messageRes;
   }

   /**
    * The three out-of-stock states share one title and differ only in their message.
    */
   public static final class ShoppingBagPartOutOfStockState extends PurchaseFlowViewState
   {
      public ShoppingBagPartOutOfStockState()
      {
         super(R.string.payment_flow_error_out_of_stock_title, R.string.payment_flow_error_shopping_bag_out_of_stock_part, null);
      }
   }

   public static final class ShoppingBagAllOutOfStockState extends PurchaseFlowViewState
   {
      public ShoppingBagAllOutOfStockState()
      {
         super(R.string.payment_flow_error_out_of_stock_title, R.string.payment_flow_error_shopping_bag_out_of_stock_all, null);
      }
   }

   public static final class BuyNowOutOfStockState extends PurchaseFlowViewState
   {
      public BuyNowOutOfStockState()
      {
         super(R.string.payment_flow_error_out_of_stock_title, R.string.payment_flow_error_buy_now_out_of_stock, null);
      }
   }

   /**
    * The only state with its own title, used for the GENERAL error.
    */
   public static final class GeneralErrorState extends PurchaseFlowViewState
   {
      public GeneralErrorState()
      {
         super(R.string.payment_flow_error_general_title, R.string.payment_flow_error_general, null);
      }
   }
}
