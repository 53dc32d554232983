/*
 * Declares the Retrofit cart endpoints, which read a cart and add, change or remove its items,
 * always addressed by mavenUid and cartId, along with the JSON shapes they exchange. Callers send
 * a CartLineItem as the body when adding or changing an item. The get, add and change calls answer
 * with a CartItemsResponse carrying totals and LineItemResponse rows, while delete answers with a
 * DeleteItemResponse holding only a checkout token. Every path value is marked encoded, so
 * Retrofit inserts it exactly as given and callers must escape any reserved characters themselves.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import e0.b.t;
import java.util.List;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CartApi {
    /**
     * Fetches the whole cart; mavenUid and cartId go into the path unescaped.
     */
    @GET("api/v2/{mavenUid}/carts/{cartId}")
    t<CartItemsResponse> getCart(@Path(value = "mavenUid", encoded = true) String mavenUid, @Path(value = "cartId", encoded = true) String cartId);

    /**
     * The fixed headers declare JSON in both directions; the CartLineItem body is serialized by
     * the converter configured on the Retrofit instance.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/v2/{mavenUid}/carts/{cartId}/items")
    t<CartItemsResponse> addItem(@Path(value = "mavenUid", encoded = true) String mavenUid, @Path(value = "cartId", encoded = true) String cartId, @Body CartLineItem item);

    /**
     * Arguments run mavenUid, itemId, cartId, while the path puts cartId before itemId; Retrofit
     * binds by name, so swapping the two string arguments at a call site would address a different
     * item.
     */
    @DELETE("api/v2/{mavenUid}/carts/{cartId}/items/{itemId}")
    t<DeleteItemResponse> deleteItem(@Path(value = "mavenUid", encoded = true) String mavenUid, @Path(value = "itemId", encoded = true) String itemId, @Path(value = "cartId", encoded = true) String cartId);

    /**
     * Sends the new line item for an existing itemId, with arguments in the same order as
     * deleteItem, and answers with the whole cart.
     */
    @PATCH("api/v2/{mavenUid}/carts/{cartId}/items/{itemId}")
    t<CartItemsResponse> updateItem(@Path(value = "mavenUid", encoded = true) String mavenUid, @Path(value = "itemId", encoded = true) String itemId, @Path(value = "cartId", encoded = true) String cartId, @Body CartLineItem item);

    /**
     * Cart state answered by get, add and update; the constructor rejects a null checkoutToken,
     * items or currency, while the doubles and booleans are primitives and cannot be null.
     */
    final class CartItemsResponse {
        @SerializedName("checkoutToken")
        public final String checkoutToken;
        @SerializedName("currency")
        public final String currency;
        @SerializedName("paymentDue")
        public final double paymentDue;
        @SerializedName("requiresShipping")
        public final boolean requiresShipping;
        @SerializedName("lineItems")
        public final List<LineItemResponse> lineItems;
        @SerializedName("totalPrice")
        public final double totalPrice;
        @SerializedName("totalTax")
        public final double totalTax;
        @SerializedName("taxesIncluded")
        public final boolean taxesIncluded;

        /**
         * Parameter order differs from field order: items comes second and totalPrice precedes
         * paymentDue, so positional calls must follow this list.
         */
        public CartItemsResponse(String checkoutToken, List<LineItemResponse> items, String currency, boolean requiresShipping, double totalPrice, double paymentDue, double totalTax, boolean taxesIncluded) {
            // Each check throws at construction when its argument is null, naming that parameter
            // in the message.
            Intrinsics.checkParameterIsNotNull(checkoutToken, "checkoutToken");
            Intrinsics.checkParameterIsNotNull(items, "items");
            Intrinsics.checkParameterIsNotNull(currency, "currency");
            this.checkoutToken = checkoutToken;
            this.lineItems = items;
            this.currency = currency;
            this.requiresShipping = requiresShipping;
            this.totalPrice = totalPrice;
            this.paymentDue = paymentDue;
            this.totalTax = totalTax;
            this.taxesIncluded = taxesIncluded;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CartItemsResponse) {
                    CartItemsResponse cartItemsResponse = (CartItemsResponse) other;
                    // References compare with Intrinsics.areEqual and doubles with Double.compare,
                    // so NaN matches NaN and 0.0 differs from -0.0, which keeps equals in step
                    // with Double.hashCode.
                    if (Intrinsics.areEqual(this.checkoutToken, cartItemsResponse.checkoutToken) && Intrinsics.areEqual(this.lineItems, cartItemsResponse.lineItems) && Intrinsics.areEqual(this.currency, cartItemsResponse.currency) && this.requiresShipping == cartItemsResponse.requiresShipping && Double.compare(this.totalPrice, cartItemsResponse.totalPrice) == 0 && Double.compare(this.paymentDue, cartItemsResponse.paymentDue) == 0 && Double.compare(this.totalTax, cartItemsResponse.totalTax) == 0 && this.taxesIncluded == cartItemsResponse.taxesIncluded) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.checkoutToken;
            int hashCode = str != null ? str.hashCode() : 0;
            List<LineItemResponse> list = this.lineItems;
            int hashCode2 = list != null ? list.hashCode() : 0;
            String str2 = this.currency;
            // Booleans count as 1 or 0 and each double as Double.hashCode, folded with factor 31
            // in the same field order that equals checks.
            int hashCode3 = (((((((hashCode * 31) + hashCode2) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.requiresShipping ? 1 : 0)) * 31) + Double.hashCode(this.totalPrice);
            return ((((((hashCode3 * 31) + Double.hashCode(this.paymentDue)) * 31) + Double.hashCode(this.totalTax)) * 31) + (this.taxesIncluded ? 1 : 0));
        }

        public String toString() {
            // The text is labeled ItemsResponse and prints lineItems as items and requiresShipping
            // as isShippingRequired.
            StringBuilder sb = new StringBuilder("ItemsResponse(checkoutToken=");
            sb.append(this.checkoutToken);
            sb.append(", items=");
            sb.append(this.lineItems);
            sb.append(", currency=");
            sb.append(this.currency);
            sb.append(", isShippingRequired=");
            sb.append(this.requiresShipping);
            sb.append(", totalPrice=");
            sb.append(this.totalPrice);
            sb.append(", paymentDue=");
            sb.append(this.paymentDue);
            sb.append(", totalTax=");
            sb.append(this.totalTax);
            sb.append(", taxesIncluded=");
            sb.append(this.taxesIncluded);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Request body for adding or changing an item; productId, variantId and conversationId must be
     * non-null, and quantity is sent as given with no range check.
     */
    final class CartLineItem {
        @SerializedName("conversationId")
        public final String conversationId;
        @SerializedName("productId")
        public final String productId;
        @SerializedName("quantity")
        public final int quantity;
        @SerializedName("variantId")
        public final String variantId;

        /**
         * Parameter order is productId, quantity, variantId, conversationId, which differs from
         * the field declaration order.
         */
        public CartLineItem(String productId, int quantity, String variantId, String conversationId) {
            Intrinsics.checkParameterIsNotNull(productId, "productId");
            Intrinsics.checkParameterIsNotNull(variantId, "variantId");
            Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
            this.productId = productId;
            this.quantity = quantity;
            this.variantId = variantId;
            this.conversationId = conversationId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CartLineItem) {
                    CartLineItem lineItem = (CartLineItem) other;
                    // Matches only when all four values are equal, quantity by plain int
                    // comparison.
                    if (Intrinsics.areEqual(this.productId, lineItem.productId) && this.quantity == lineItem.quantity && Intrinsics.areEqual(this.variantId, lineItem.variantId) && Intrinsics.areEqual(this.conversationId, lineItem.conversationId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.productId;
            int i = 0;
            // With product hash p and quantity q the first step gives (p * 31 + q) * 31; variantId
            // and conversationId then follow, each multiplied into the running value the same way.
            int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.quantity) * 31;
            String str2 = this.variantId;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.conversationId;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            // The text is labeled LineItem rather than CartLineItem.
            StringBuilder sb = new StringBuilder("LineItem(productId=");
            sb.append(this.productId);
            sb.append(", quantity=");
            sb.append(this.quantity);
            sb.append(", variantId=");
            sb.append(this.variantId);
            sb.append(", conversationId=");
            sb.append(this.conversationId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Delete answer carrying only a checkout token; the field is mutable and never null-checked,
     * so equals matches two nulls and hashCode returns 0 for null.
     */
    final class DeleteItemResponse {
        @SerializedName("checkoutToken")
        public String checkoutToken;

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof DeleteItemResponse) && Intrinsics.areEqual(this.checkoutToken, ((DeleteItemResponse) other).checkoutToken);
            }
            return true;
        }

        public int hashCode() {
            String str = this.checkoutToken;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("DeleteItemResponse(checkoutToken=");
            sb.append(this.checkoutToken);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One cart row as Gson reads it from the server; every field is mutable, and price and
     * quantity keep their Java default of 0 when the JSON leaves them out.
     */
    final class LineItemResponse {
        @SerializedName("id")
        public String id;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("price")
        public double price;
        @SerializedName("productId")
        public String productId;
        @SerializedName("quantity")
        public int quantity;
        @SerializedName("title")
        public String title;
        @SerializedName("variantId")
        public String variantId;
        @SerializedName("variantTitle")
        public String variantTitle;

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LineItemResponse) {
                    LineItemResponse lineItemResponse = (LineItemResponse) other;
                    // Every field takes part, price through Double.compare so NaN and signed zero
                    // follow Double.hashCode.
                    if (Intrinsics.areEqual(this.id, lineItemResponse.id) && Intrinsics.areEqual(this.productId, lineItemResponse.productId) && this.quantity == lineItemResponse.quantity && Intrinsics.areEqual(this.variantId, lineItemResponse.variantId) && Intrinsics.areEqual(this.title, lineItemResponse.title) && Double.compare(this.price, lineItemResponse.price) == 0 && Intrinsics.areEqual(this.imageUrl, lineItemResponse.imageUrl) && Intrinsics.areEqual(this.variantTitle, lineItemResponse.variantTitle)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds id, productId, quantity, variantId, title, price, imageUrl and variantTitle with
         * factor 31, a null string adding 0 and price adding Double.hashCode.
         */
        public int hashCode() {
            String str = this.id;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.productId;
            int hashCode2 = ((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.quantity) * 31) + (this.variantId != null ? this.variantId.hashCode() : 0);
            String str3 = this.title;
            int hashCode3 = (((hashCode2 * 31) + (str3 != null ? str3.hashCode() : 0)) * 31) + Double.hashCode(this.price);
            String str4 = this.imageUrl;
            int hashCode4 = ((hashCode3 * 31) + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.variantTitle;
            if (str5 != null) {
                i = str5.hashCode();
            }
            return hashCode4 + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("LineItemResponse(id=");
            sb.append(this.id);
            sb.append(", productId=");
            sb.append(this.productId);
            sb.append(", quantity=");
            sb.append(this.quantity);
            sb.append(", variantId=");
            sb.append(this.variantId);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(", imageUrl=");
            sb.append(this.imageUrl);
            sb.append(", variantTitle=");
            sb.append(this.variantTitle);
            sb.append(")");
            return sb.toString();
        }
    }
}
