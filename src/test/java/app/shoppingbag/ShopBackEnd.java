package app.shoppingbag;

import app.checkout3.CartApi;
import app.checkout3.OptionValue;
import app.checkout3.ProductCatalogApi;
import app.checkout3.ProductData;
import app.checkout3.ProductDetailsResponse;
import app.checkout3.ProductIdList;
import app.checkout3.ProductLookupRecords;
import app.checkout3.ProductLookupResponse;
import app.checkout3.ProductSource;
import app.checkout3.ProductVariant;
import app.common.util.CurrencyLookupImpl;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The cart and product-catalog REST interfaces answered in memory for tests (the back end is outside
 * the app): one cart whose lines are priced from the catalog's variants, every call logged.
 */
public final class ShopBackEnd implements CartApi, ProductCatalogApi {
    public final List<String> calls = new ArrayList<>();
    public final Map<String, ProductData> products = new LinkedHashMap<>();
    public final List<LineItemResponse> lines = new ArrayList<>();
    /** When set, the next add, update or delete fails with it. */
    public Throwable failNext;
    private int lineIds;

    /** A variant with the given stock and option values ("Name=value"), for a product of the catalog. */
    public static ProductVariant variant(String id, String price, int stock, String... options) {
        List<OptionValue> values = new ArrayList<>();
        for (String option : options) {
            OptionValue value = new OptionValue();
            value.name = option.substring(0, option.indexOf('='));
            value.value = option.substring(option.indexOf('=') + 1);
            values.add(value);
        }
        return new ProductVariant(id, price, "USD", stock, false, values, null, "img-" + id, true);
    }

    public ProductData product(String id, String title, ProductVariant... variants) {
        ProductData product = new ProductData(id, title, "<p>" + title + "</p>", Arrays.asList(variants), Collections.emptyList(), "https://shop.example/" + id);
        products.put(id, product);
        return product;
    }

    /** The bag of brand "brand" over this back end, as the session's ShoppingBagCache builds it. */
    public ShoppingBagRepository bag() {
        return new ShoppingBagCache(new ShoppingBagFactoryImpl(this, e0.b.s.of(Schedulers.trampoline()), this, new CurrencyLookupImpl())).bagFor("brand");
    }

    /** The 422 answer a shop gives when only `remaining` items of the first line are left. */
    public static HttpException outOfStock(int remaining) {
        String body = "{\"errors\":{\"line_items\":{\"0\":{\"quantity\":[{\"options\":{\"remaining\":" + remaining + "}}]}}}}";
        return new HttpException(Response.error(422, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    /** An implementation of an outside interface that logs each call as "name arg, arg" and answers nothing. */
    @SuppressWarnings("unchecked")
    public static <T> T recorder(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            for (int i = 0; args != null && i < args.length; i++) {
                call.append(i == 0 ? " " : ", ").append(args[i]);
            }
            calls.add(call.toString());
            if (method.getReturnType() == io.reactivex.Completable.class) {
                return io.reactivex.Completable.complete();
            } else if (method.getReturnType() == boolean.class) {
                return false;
            }
            return method.getReturnType().isAssignableFrom(e0.b.t.class) ? e0.b.t.of(Single.never()) : null;
        });
    }

    private e0.b.t<CartItemsResponse> cart() {
        double total = 0;
        for (LineItemResponse line : lines) {
            total += line.price * line.quantity;
        }
        return e0.b.t.of(Single.just(new CartItemsResponse("cart-1", new ArrayList<>(lines), "USD", true, total, total, 0, false)));
    }

    private e0.b.t<CartItemsResponse> change(String call, CartLineItem item, LineItemResponse line) {
        calls.add(call + " " + item.productId + "/" + item.variantId + " x" + item.quantity);
        if (failNext != null) {
            Throwable failure = failNext;
            failNext = null;
            return e0.b.t.of(Single.error(failure));
        }
        if (line == null) {
            line = new LineItemResponse();
            line.id = "line-" + ++lineIds;
            line.productId = item.productId;
            line.variantId = item.variantId;
            line.title = products.get(item.productId).title;
            line.variantTitle = item.variantId;
            line.imageUrl = "https://shop.example/" + item.variantId + ".png";
            for (ProductVariant variant : products.get(item.productId).variants) {
                if (variant.productId.equals(item.variantId)) {
                    line.price = Double.parseDouble(variant.price);
                }
            }
            lines.add(line);
        }
        line.quantity = item.quantity;
        return cart();
    }

    @Override
    public e0.b.t<CartItemsResponse> getCart(String mavenUid, String cartId) {
        calls.add("getCart " + cartId);
        return cart();
    }

    @Override
    public e0.b.t<CartItemsResponse> addItem(String mavenUid, String cartId, CartLineItem item) {
        return change("addItem " + cartId, item, null);
    }

    @Override
    public e0.b.t<DeleteItemResponse> deleteItem(String mavenUid, String itemId, String cartId) {
        calls.add("deleteItem " + itemId);
        if (failNext != null) {
            return e0.b.t.of(Single.error(failNext));
        }
        lines.removeIf(line -> line.id.equals(itemId));
        DeleteItemResponse response = new DeleteItemResponse();
        response.checkoutToken = lines.isEmpty() ? null : "cart-1";
        return e0.b.t.of(Single.just(response));
    }

    @Override
    public e0.b.t<CartItemsResponse> updateItem(String mavenUid, String itemId, String cartId, CartLineItem item) {
        LineItemResponse found = null;
        for (LineItemResponse line : lines) {
            if (line.id.equals(itemId)) {
                found = line;
            }
        }
        return change("updateItem " + itemId, item, found);
    }

    @Override
    public e0.b.t<ProductLookupRecords> lookupProduct(String brandId, ProductIdList productIds) {
        ProductLookupResponse response = new ProductLookupResponse();
        response.productData = new ArrayList<>();
        for (String id : productIds.productIds) {
            response.productData.add(products.get(id));
        }
        ProductLookupRecords records = new ProductLookupRecords();
        records.records = Collections.singletonList(response);
        return e0.b.t.of(Single.just(records));
    }

    @Override
    public e0.b.t<List<ProductDetailsResponse>> getProductDetails(String brandId, String productId, String campaignId, String campaignType, String displayId) {
        calls.add("getProductDetails " + productId);
        ProductDetailsResponse response = new ProductDetailsResponse();
        response.mavenId = brandId;
        response.productData = products.get(productId);
        response.productSrc = new ProductSource();
        response.productSrc.type = app.checkout3.EcommercePlatform.SHOPIFY;
        return e0.b.t.of(Single.just(Collections.singletonList(response)));
    }
}
