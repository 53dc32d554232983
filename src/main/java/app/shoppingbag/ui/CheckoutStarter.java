/*
 * Ignores its input and maps it to checkoutHelper.isCheckoutAvailable() on the view model given at
 * construction.
 */
package app.shoppingbag.ui;

import io.reactivex.functions.Function;

public final class CheckoutStarter<T, R>
  implements Function
{
  public final ShoppingBagViewModel viewModel;
  
  public CheckoutStarter(ShoppingBagViewModel paramShoppingBagViewModel)
  {
    this.viewModel = paramShoppingBagViewModel;
  }
  
  public final Object apply(Object it)
  {
    return this.viewModel.checkoutHelper.isCheckoutAvailable();
  }
}
