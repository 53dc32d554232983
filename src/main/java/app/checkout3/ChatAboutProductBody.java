/*
 * Gson-mapped request body with brand, request, conversation, product and variant ids, a
 * new-conversation flag and a source. The constructor resolves two default mask bits and then
 * null-checks and stores the seven fields. equals, hashCode and toString each cover all seven
 * fields, so a generated request id also takes part in comparison and hashing.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

/**
 * variantId is the only reference field the constructor does not pass to Intrinsics.checkNotNullParameter, so it is stored as
 * given, null included.
 */
public final class ChatAboutProductBody {
    @SerializedName("brandMavenId")
    public final String brandMavenId;
    @SerializedName("clientRequestId")
    public final String clientRequestId;
    @SerializedName("conversationId")
    public final String conversationId;
    @SerializedName("productId")
    public final String productId;
    @SerializedName("variantId")
    public final String variantId;
    @SerializedName("isNewConversation")
    public final boolean isNewConversation;
    @SerializedName("source")
    public final FeedShareType source;

    // The client request id is generated from the default mask; otherwise the passed one is used.
    public ChatAboutProductBody(String brandMavenId, String clientRequestId, String conversationId, String productId, String variantId, boolean isNewConversation, FeedShareType source, int i) {
        // Holds the resolved request id; the clientRequestId argument is ignored whenever mask bit
        // 2 is set.
        String requestId;
        // Mask bit 2 generates a fresh random UUID on every construction, so two bodies built from
        // identical arguments still differ in clientRequestId and almost always in hash. Without
        // bit 2 the passed id is kept.
        if ((i & 2) != 0) {
            // randomUUID gives a random version 4 UUID, and toString renders it in the standard
            // 36-character text form.
            requestId = UUID.randomUUID().toString();
            // UUID.toString never returns null, so this check always passes.
            Intrinsics.checkNotNullExpressionValue(requestId, "UUID.randomUUID().toString()");
        } else {
            requestId = clientRequestId;
        }
        // Mask bit 64 replaces source with FeedShareType.FEED, so a null source is accepted when
        // that bit is set; mask 66 applies both this default and the request-id default. Bits
        // other than 2 and 64 have no effect.
        if ((i & 64) != 0) {
            source = FeedShareType.FEED;
        }
        // The checks run after the defaults are applied, so with bit 2 clear a null
        // clientRequestId argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(requestId, "clientRequestId");
        Intrinsics.checkNotNullParameter(conversationId, "roomMatrixId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.brandMavenId = brandMavenId;
        this.clientRequestId = requestId;
        this.conversationId = conversationId;
        this.productId = productId;
        this.variantId = variantId;
        this.isNewConversation = isNewConversation;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares all seven fields after the type test; Intrinsics.areEqual treats two null
            // variantIds as equal.
            return (obj instanceof ChatAboutProductBody) && Intrinsics.areEqual(this.brandMavenId, ((ChatAboutProductBody) obj).brandMavenId) && Intrinsics.areEqual(this.clientRequestId, ((ChatAboutProductBody) obj).clientRequestId) && Intrinsics.areEqual(this.conversationId, ((ChatAboutProductBody) obj).conversationId) && Intrinsics.areEqual(this.productId, ((ChatAboutProductBody) obj).productId) && Intrinsics.areEqual(this.variantId, ((ChatAboutProductBody) obj).variantId) && this.isNewConversation == ((ChatAboutProductBody) obj).isNewConversation && Intrinsics.areEqual(this.source, ((ChatAboutProductBody) obj).source);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.brandMavenId;
        int i = 0;
        // The hash is built in declaration order: each step adds a field's hash, or 0 for null,
        // and multiplies by 31, with isNewConversation adding 1 or 0. Int overflow wraps silently,
        // so the result can be negative.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String requestId = this.clientRequestId;
        int withRequest = (hashCode + (requestId != null ? requestId.hashCode() : 0)) * 31;
        String conversation = this.conversationId;
        int withConversation = (withRequest + (conversation != null ? conversation.hashCode() : 0)) * 31;
        String product = this.productId;
        int withProduct = (withConversation + (product != null ? product.hashCode() : 0)) * 31;
        String variant = this.variantId;
        int withVariant = (withProduct + (variant != null ? variant.hashCode() : 0)) * 31;
        boolean isNew = this.isNewConversation;
        int withFlag = (withVariant + (isNew ? 1 : 0)) * 31;
        FeedShareType feedShareType = this.source;
        if (feedShareType != null) {
            i = feedShareType.hashCode();
        }
        // The source hash is added last, without a further multiply by 31.
        return withFlag + i;
    }

    @Override
    public String toString() {
        // Output lists the fields in declaration order, as ChatAboutProductBody(brandMavenId=...,
        // ..., source=...).
        StringBuilder sb = Outlines.builder("ChatAboutProductBody(brandMavenId=");
        sb.append(this.brandMavenId);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        // conversationId is printed as roomMatrixId, the same name given to Intrinsics.checkNotNullParameter, not its
        // serialized name.
        sb.append(", roomMatrixId=");
        sb.append(this.conversationId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", isNewConversation=");
        sb.append(this.isNewConversation);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
