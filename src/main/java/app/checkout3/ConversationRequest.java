/*
 * Gson request bodies that open a conversation, with one subclass per intent kind. Both subclasses
 * pass a fixed IntentKind and the mask 128 to the shared constructor, so each request gets a new
 * random UUID as clientRequestId. ProductQuestionIntent also carries the product being asked
 * about.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.UUID;

public abstract class ConversationRequest {
    @SerializedName("avatarUrl")
    public final String avatarUrl;
    @SerializedName("clientRequestId")
    public final String clientRequestId;
    @SerializedName("consumerMavenId")
    public final String consumerMavenId;
    @SerializedName("conversationParticipants")
    public final List<String> conversationParticipants;
    @SerializedName("intentType")
    public final IntentKind intentType;
    @SerializedName("intentVerbatim")
    public final String intentVerbatim;
    /**
     * Boxed, so either coordinate may be null.
     */
    @SerializedName("latitude")
    public final Double latitude;
    @SerializedName("longitude")
    public final Double longitude;

    public static final class SearchIntent extends ConversationRequest {
        public SearchIntent(String str, String str2, List<String> list, String str3, Double d, Double d2) {
            // Mask 128 forces the default branch, so the null passed for clientRequestId is
            // replaced by a random UUID.
            super(str, str2, list, str3, d, d2, IntentKind.INTENT_SEARCH, null, 128);
        }
    }

    public static final class ProductQuestionIntent extends ConversationRequest {
        @SerializedName("product")
        public final IntentCreationProduct product;

        public ProductQuestionIntent(String str, String str2, List<String> list, String str3, Double d, Double d2, IntentCreationProduct intentCreationProduct) {
            super(str, str2, list, str3, d, d2, IntentKind.PRODUCT_QUESTION, null, 128);
            this.product = intentCreationProduct;
        }
    }

    /**
     * The int is a default-argument mask. When bit 128 is set, clientRequestId is generated with
     * UUID.randomUUID(); otherwise str4 is kept as given, including null.
     */
    public ConversationRequest(String str, String str2, List list, String str3, Double d, Double d2, IntentKind intentKind, String str4, int i) {
        str4 = (i & 128) != 0 ? UUID.randomUUID().toString() : str4;
        this.consumerMavenId = str;
        this.intentVerbatim = str2;
        this.conversationParticipants = list;
        this.avatarUrl = str3;
        this.latitude = d;
        this.longitude = d2;
        this.intentType = intentKind;
        this.clientRequestId = str4;
    }
}
