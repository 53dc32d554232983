/*
 * Turns a product lookup result plus the cart's line items into a ShoppingBag. apply first indexes
 * each product's variant list by product id, then walks the line items in order and pairs each
 * with its matching variant to read stock data. Finally it wraps the items with the checkout
 * token, the shipping flag and the prices. If any line item's product or variant is missing from
 * the lookup, the whole mapping stops with an IllegalStateException rather than dropping that
 * item.
 */
package app.shoppingbag;

import app.checkout.CheckoutPrice;
import app.checkout3.CartApi;
import app.checkout3.ProductData;
import app.checkout3.ProductLookupRecords;
import app.checkout3.ProductLookupResponse;
import app.checkout3.ProductVariant;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class CartItemsMapper<T, R> implements Function {
    /**
     * Cart response captured at construction; apply reads the line items, token, currency and
     * price fields from here, not from its argument.
     */
    public final CartApi.CartItemsResponse shoppingBagItems;
    /**
     * Supplies the currency utilities that turn the response's currency into a symbol for each
     * item.
     */
    public final ShoppingBagStore loader;

    public CartItemsMapper(ShoppingBagStore cartItemsLoader, CartApi.CartItemsResponse cartItemsResponse) {
        this.loader = cartItemsLoader;
        this.shoppingBagItems = cartItemsResponse;
    }

    @Override
    public Object apply(Object obj) {
        ProductLookupRecords productLookupRecords = (ProductLookupRecords) obj;
        ShoppingBagStore shoppingBagStore = this.loader;
        CartApi.CartItemsResponse cartItemsResponse = this.shoppingBagItems;
        List<ProductLookupResponse> list = productLookupRecords.records;
        Sequence sequence = CollectionsKt.asSequence(list);
        KProperty1 productDataProperty = ProductDataAccessor.PRODUCT_DATA_PROPERTY;
        // Flatten the product data of every response and index the variants by product id.
        FlatteningSequence flatMap = new FlatteningSequence(sequence, productDataProperty, n.y.p.o);
        // LinkedHashMap keeps lookup order; if two responses carry the same product id, put leaves
        // the later product's variants in place.
        LinkedHashMap<String, List<ProductVariant>> variantsByProductId = new LinkedHashMap<>();
        Iterator productDataIterator = flatMap.iterator();
        while (productDataIterator.hasNext()) {
            ProductData productData = (ProductData) productDataIterator.next();
            variantsByProductId.put(productData.id, productData.variants);
        }
        String str = cartItemsResponse.checkoutToken;
        List<CartApi.LineItemResponse> list2 = cartItemsResponse.lineItems;
        ArrayList<ShoppingBagItem> arrayList = new ArrayList<>(e0.a.a.a.b.N(list2, 10));
        // One ShoppingBagItem is produced per line item, in line item order.
        for (CartApi.LineItemResponse lineItemResponse : list2) {
            List<ProductVariant> list3 = variantsByProductId.get(lineItemResponse.productId);
            if (list3 != null) {
                Iterator<ProductVariant> it = list3.iterator();
                ProductVariant productVariant;
                // Linear search that takes the first variant whose productId equals the line
                // item's variantId, or null if none match. For example, variants [a, b] with
                // variantId b stops at b.
                while (true) {
                    if (!it.hasNext()) {
                        productVariant = null;
                        break;
                    }
                    productVariant = it.next();
                    if (Intrinsics.areEqual(lineItemResponse.variantId, productVariant.productId)) {
                        break;
                    }
                }
                if (productVariant != null) {
                    String str2 = lineItemResponse.productId;
                    String str3 = lineItemResponse.id;
                    int i = lineItemResponse.quantity;
                    String str4 = lineItemResponse.variantId;
                    String str5 = lineItemResponse.title;
                    String str6 = lineItemResponse.variantTitle;
                    double d = lineItemResponse.price;
                    // The symbol comes from the single cart currency, so every item in the bag
                    // carries the same symbol.
                    String currencySymbol = shoppingBagStore.currencyUtils.getCurrencySymbol(cartItemsResponse.currency);
                    // Stock data (inventory level and unlimited availability) comes from the
                    // matched variant; every other field comes from the line item.
                    ShoppingBagItem shoppingBagItem = new ShoppingBagItem(str2, str3, i, str4, str5, d, currencySymbol, lineItemResponse.imageUrl, str6, productVariant.inventoryLevel, productVariant.unlimitedAvailability);
                    arrayList.add(shoppingBagItem);
                } else {
                    // A known product without the requested variant is treated as fatal, the same
                    // as an unknown product.
                    throw new IllegalStateException("No variants for this productId!");
                }
            } else {
                throw new IllegalStateException("No variants for this productId!");
            }
        }
        // Total, payment due, tax and the tax flag come from the response. The cart has no
        // shipping or discount yet, and the subtotal is derived from the total (mask 64).
        return new ShoppingBag(str, arrayList, cartItemsResponse.requiresShipping, new CheckoutPrice(cartItemsResponse.totalPrice, cartItemsResponse.paymentDue, cartItemsResponse.totalTax, 0.0d, cartItemsResponse.taxesIncluded, 0.0d, 0.0d, 64));
    }
}
