/*
 * Combines the zipped product-data results with the bag's items into a list of ProductInfo, one
 * for each bag item whose product and variant are both found. Results that are not
 * ProductDataWithSrc are dropped, and the remaining product data is searched linearly for each bag
 * item. The output keeps bag order, and items with no match are left out.
 */
package app.shoppingbag.ui;

import app.checkout3.ProductData;
import app.checkout3.ProductVariant;
import app.checkout.rx.ProductInfo;
import app.checkout2.ProductDataWithSrc;
import app.shoppingbag.ShoppingBag;
import app.shoppingbag.ShoppingBagItem;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;

public final class ProductDetailsZipper<T, R>
  implements Function
{
  public final ShoppingBag shoppingBag;
  
  public final Object apply(Object o)
  {
    Object[] productDetailsWithSrc = (Object[])o;
    ArrayList localWithSrc = new ArrayList();
    // Matching below goes by id and takes the first equal product, so the order of the zipped
    // results does not affect which product an item gets.
    for (Object localObject : productDetailsWithSrc) {
      if (localObject instanceof ProductDataWithSrc) {
        localWithSrc.add(localObject);
      }
    }
    ArrayList localProducts = new ArrayList(e0.a.a.a.b.N(localWithSrc, 10));
    for (ProductDataWithSrc localProductDataWithSrc : (ArrayList<ProductDataWithSrc>)localWithSrc) {
      localProducts.add(localProductDataWithSrc.data);
    }
    Iterable localItems = this.shoppingBag.items;
    ArrayList localResult = new ArrayList();
    // Example: a bag [A/v1 qty 2, B/v9] with fetched A (variants v1, v2) and B (variant v3) gives
    // [ProductInfo(A, v1, 2, type)]; B is dropped because no variant matches v9.
    for (ShoppingBagItem localShoppingBagItem : (Iterable<ShoppingBagItem>)localItems)
    {
      Iterator localIterator = localProducts.iterator();
      ProductInfo localProductInfo;
      Object localObject1;
      do
      {
        boolean hasNext = localIterator.hasNext();
        localProductInfo = null;
        if (!hasNext)
        {
          localObject1 = null;
          break;
        }
        localObject1 = localIterator.next();
      } while (!Intrinsics.areEqual(((ProductData)localObject1).id, localShoppingBagItem.productId));
      ProductData localProductData = (ProductData)localObject1;
      if (localProductData != null)
      {
        Iterator<ProductVariant> localVariantIterator = localProductData.variants.iterator();
        Object localObject2;
        do
        {
          if (!localVariantIterator.hasNext())
          {
            localObject2 = null;
            break;
          }
          localObject2 = localVariantIterator.next();
        } while (!Intrinsics.areEqual(((ProductVariant)localObject2).productId, localShoppingBagItem.variantId));
        ProductVariant localVariant = (ProductVariant)localObject2;
        if (localVariant != null) {
          // A product was found, so localWithSrc is non-empty and first succeeds; every entry
          // takes its source type from the first fetched result, not from the result it came from.
          localProductInfo = new ProductInfo(localProductData, localVariant, localShoppingBagItem.quantity, ((ProductDataWithSrc)CollectionsKt.first(localWithSrc)).src.type);
        }
      }
      if (localProductInfo != null) {
        localResult.add(localProductInfo);
      }
    }
    return localResult;
  }
  
  public ProductDetailsZipper(ShoppingBag paramShoppingBag)
  {
    this.shoppingBag = paramShoppingBag;
  }
}
