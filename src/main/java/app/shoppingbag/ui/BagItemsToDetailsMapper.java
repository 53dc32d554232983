/*
 * Turns a ShoppingBag into a Single that fetches product data for every bag item, joins the
 * results through ProductDetailsZipper into ProductInfo entries, and on success hands them with
 * the bag to PurchaseFlowConsumer to start a purchase. BagItemsToDetailsMapper reads its fetch
 * source, brand id and scheduler from the ShoppingBagViewModel given at construction.
 */
package app.shoppingbag.ui;

import app.shoppingbag.ShoppingBag;
import app.shoppingbag.ShoppingBagItem;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleZipIterable;


import java.util.ArrayList;

public final class BagItemsToDetailsMapper<T, R>
  implements Function
{
  public final ShoppingBagViewModel viewModel;
  
  public final Object apply(Object o)
  {
    ShoppingBag bagItems = (ShoppingBag)o;
    Iterable localItems = bagItems.items;
    ArrayList localSources = new ArrayList(e0.a.a.a.b.N(localItems, 10));
    // Each bag item gets one fetch, keyed by its productId and the view model's brandMavenId, and
    // subscribeOn moves each fetch onto the background scheduler.
    for (ShoppingBagItem localShoppingBagItem : (Iterable<ShoppingBagItem>)localItems)
    {
      ShoppingBagViewModel localShoppingBagViewModel = this.viewModel;
      localSources.add(localShoppingBagViewModel.productSource.fetchProductData(localShoppingBagItem.productId, localShoppingBagViewModel.brandMavenId).subscribeOn(this.viewModel.backgroundScheduler));
    }
    ProductDetailsZipper localZipper = new ProductDetailsZipper(bagItems);
    ObjectHelper.requireNonNull(localZipper, "zipper is null");
    ObjectHelper.requireNonNull(localSources, "sources is null");
    // zip waits for every fetch and fails if any one fails, so PurchaseFlowConsumer runs only once
    // all product data has arrived.
    return io.reactivex.Single.zip(localSources, localZipper).doOnSuccess(new PurchaseFlowConsumer(this, bagItems));
  }
  
  public BagItemsToDetailsMapper(ShoppingBagViewModel paramShoppingBagViewModel)
  {
    this.viewModel = paramShoppingBagViewModel;
  }
}
