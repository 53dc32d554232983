/*
 * Immutable description of the product a reply is about and of where the reply goes. It holds the
 * card fields, the room id for direct messages, the brand id for question rooms, and the
 * AskAudience type that picks between them. The constructor rejects null for id, title, price,
 * currency, matrixRoomId, type and brandMavenId. The remaining strings may be null, and each
 * consumer checks them. EMPTY is the fallback ProductReplyViewModelFactory uses when the box holds
 * no info.
 */
package app.product.reply;

import app.productdetails.AskAudience;

import kotlin.jvm.internal.Intrinsics;

public final class ProductReplyInfo {

    public static final ProductReplyInfo Companion = null;
    public static final ProductReplyInfo EMPTY;

    public final AskAudience type;
    public final String brand;
    public final String id;
    public final String currency;
    /**
     * Room that the product card is sent to when type has ordinal 0.
     */
    public final String matrixRoomId;
    /**
     * Kept as a string; ProductReplyViewModel formats it with the currency symbol for the card.
     */
    public final String price;
    public final String title;
    public final String sku;
    public final String pictureId;
    public final String imageUrl;
    public final String productUrl;
    public final boolean available;
    /**
     * Brand id put into ProductQuestionData when a question room is created.
     */
    public final String brandMavenId;

    public ProductReplyInfo(String id, String pictureId, String brand, String title, String imageUrl, String price, String sku, String currency, String matrixRoomId, String productUrl, boolean available, AskAudience type, String brandMavenId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(matrixRoomId, "matrixRoomId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        this.id = id;
        this.pictureId = pictureId;
        this.brand = brand;
        this.title = title;
        this.imageUrl = imageUrl;
        this.price = price;
        this.sku = sku;
        this.currency = currency;
        this.matrixRoomId = matrixRoomId;
        this.productUrl = productUrl;
        this.available = available;
        this.type = type;
        this.brandMavenId = brandMavenId;
    }

    static {
        // The currency is "USD", a valid ISO 4217 code, so Currency.getInstance in
        // ProductReplyViewModel succeeds for EMPTY; an unknown code would make it throw
        // IllegalArgumentException.
        ProductReplyInfo productReplyInfo = new ProductReplyInfo(
                "", null, null, "", null, "", null, "USD", "", null, false, AskAudience.BUSINESS, "");
        EMPTY = productReplyInfo;
    }
}
