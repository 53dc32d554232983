/*
 * Runs as the success side effect once the bag's product details arrive. It starts a purchase in
 * the view model's CheckoutStore, building metadata from the room id, the brand id and the first
 * ProductInfo's shop type, and passing the list as shopping-bag info along with the bag's shipping
 * flag. It then copies the bag's checkout token and price into the same store.
 */
package app.shoppingbag.ui;

import app.checkout3.EcommercePlatform;
import app.checkout.CheckoutStore;
import app.checkout.PurchaseFlowMetadata;
import app.checkout.rx.ProductInfo;
import app.checkout.rx.CheckoutInfo.ShoppingBagInfo;
import app.shoppingbag.ShoppingBag;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PurchaseFlowConsumer<T>
  implements Consumer
{
  public final BagItemsToDetailsMapper mapper;
  public final ShoppingBag shoppingBag;
  
  public PurchaseFlowConsumer(BagItemsToDetailsMapper paramBagItemsToDetailsMapper, ShoppingBag paramShoppingBag)
  {
    this.mapper = paramBagItemsToDetailsMapper;
    this.shoppingBag = paramShoppingBag;
  }
  
  public final void accept(Object o1)
  {
    List it = (List)o1;
    ShoppingBagViewModel localViewModel = this.mapper.viewModel;
    CheckoutStore localStore = localViewModel.purchaseFlowContext;
    String str = localViewModel.roomMatrixId;
    String localBrandMavenId = localViewModel.brandMavenId;
    // first throws NoSuchElementException on an empty list, for example when no bag item matched;
    // an exception thrown inside doOnSuccess reaches subscribers as an error.
    EcommercePlatform localShopType = ((ProductInfo)CollectionsKt.first(it)).shopType;
    localStore.startPurchase(new PurchaseFlowMetadata(str, localBrandMavenId, localShopType), new ShoppingBagInfo(it), this.shoppingBag.isShippingRequired);
    localStore.setCheckoutToken(this.shoppingBag.checkoutToken);
    localStore.setPrice(this.shoppingBag.checkoutPrice);
  }
}
