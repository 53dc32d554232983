/*
 * Error handler for a checkout call. When the failure maps to an out-of-stock checkout result, it
 * updates the affected bag item to the reported inventory level and continues with that update.
 * Otherwise it re-emits the original error. The store instance and request come from the
 * CheckoutCall given at construction, so each instance belongs to one call.
 */
package app.shoppingbag;

import app.payment.checkout.CheckoutErrorType;
import app.payment.checkout.CheckoutResult;
import app.retry.ShopifyErrorsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class OutOfStockRecovery<T, R> implements Function {
    public final ShoppingBagItem item;
    public final ShoppingBagStore.CheckoutCall checkoutCall;

    public OutOfStockRecovery(ShoppingBagStore.CheckoutCall checkoutCall, ShoppingBagItem shoppingBagItem) {
        this.checkoutCall = checkoutCall;
        this.item = shoppingBagItem;
    }

    @Override
    public Object apply(Object obj) {
        Single shopifyErrors;
        Throwable th = (Throwable) obj;
        // Converts the throwable into checkout results, asking only for the out-of-stock type;
        // entries of other classes are filtered out below and the first match wins.
        Iterable<?> mapToShopifyErrors = ShopifyErrorsKt.mapToShopifyErrors(th, e0.a.a.a.b.A3(CheckoutErrorType.OUT_OF_STOCK_CHECKOUT));
        ArrayList arrayList = new ArrayList();
        Iterator<?> it = mapToShopifyErrors.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof CheckoutResult.OutOfStockCheckout) {
                arrayList.add(next);
            }
        }
        CheckoutResult.OutOfStockCheckout outOfStockCheckout = (CheckoutResult.OutOfStockCheckout) CollectionsKt.firstOrNull(arrayList);
        if (outOfStockCheckout != null) {
            ShoppingBagStore.CheckoutCall checkoutCall = this.checkoutCall;
            // The update Single is chained with ResetOnErrorConsumer and QuantityChangeConsumer,
            // both built around this recovery object.
            shopifyErrors = ShoppingBagStore.updateOutOfStockItem(checkoutCall.this$0, this.item, outOfStockCheckout.inventoryLevel, checkoutCall.request).g(new ResetOnErrorConsumer(this)).i(new QuantityChangeConsumer(outOfStockCheckout, this));
        } else {
            // Unrelated errors pass through unchanged, so the downstream subscriber still sees the
            // original throwable.
            shopifyErrors = Single.error(th);
        }
        return shopifyErrors;
    }
}
