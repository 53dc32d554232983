/*
 * Gson-mapped body for updating an intent, whose five fields are all optional and may be null; no
 * argument is null-checked. The masked constructor decides which fields stay null, and the
 * no-argument constructor leaves all of them null. equals, hashCode and toString cover all five
 * fields.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class UpdateIntentBody {
    @SerializedName("status")
    public final IntentStatus status;
    @SerializedName("moderationStatus")
    public final ModerationStatus moderationStatus;
    @SerializedName("conversationId")
    public final String conversationId;
    @SerializedName("forwardedUsers")
    public final List<Object> forwardedUsers;
    @SerializedName("action")
    public final ProductAction action;

    // Each field is taken from its argument unless its mask bit is set, in which case it stays null.
    public UpdateIntentBody(IntentStatus intentStatus, ModerationStatus moderation, String str, List list, ProductAction productAction, int i) {
        // Bit 16 of the mask drops the passed action; a mask without bit 16, such as 0, keeps it.
        // Bits 1, 2, 4 and 8 likewise drop the status, moderation status, conversation id and forwarded users.
        productAction = (i & 16) != 0 ? null : productAction;
        // For example, mask 5 sets bits 1 and 4, so status and conversationId are null while
        // moderationStatus, forwardedUsers and action keep their arguments; bits above 16 have no
        // effect.
        this.status = (i & 1) != 0 ? null : intentStatus;
        this.moderationStatus = (i & 2) != 0 ? null : moderation;
        this.conversationId = (i & 4) != 0 ? null : str;
        // The list reference is stored as passed, so later changes to that list alter equals and
        // hashCode.
        this.forwardedUsers = (i & 8) != 0 ? null : list;
        this.action = productAction;
    }

    public UpdateIntentBody() {
        // Mask 31 is 1 + 2 + 4 + 8 + 16, so every field is null; all such bodies are equal to one
        // another and hash to 0.
        this((IntentStatus) null, (ModerationStatus) null, (String) null, (List) null, (ProductAction) null, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // forwardedUsers is compared by List.equals, so element order counts, and two nulls
            // count as equal.
            return (obj instanceof UpdateIntentBody) && Intrinsics.areEqual(this.status, ((UpdateIntentBody) obj).status) && Intrinsics.areEqual(this.moderationStatus, ((UpdateIntentBody) obj).moderationStatus) && Intrinsics.areEqual(this.conversationId, ((UpdateIntentBody) obj).conversationId) && Intrinsics.areEqual(this.forwardedUsers, ((UpdateIntentBody) obj).forwardedUsers) && Intrinsics.areEqual(this.action, ((UpdateIntentBody) obj).action);
        }
        return true;
    }

    @Override
    public int hashCode() {
        IntentStatus intentStatus = this.status;
        int i = 0;
        int hashCode = (intentStatus != null ? intentStatus.hashCode() : 0) * 31;
        ModerationStatus moderation = this.moderationStatus;
        int withModeration = (hashCode + (moderation != null ? moderation.hashCode() : 0)) * 31;
        String str = this.conversationId;
        int withConversation = (withModeration + (str != null ? str.hashCode() : 0)) * 31;
        List<Object> list = this.forwardedUsers;
        int withUsers = (withConversation + (list != null ? list.hashCode() : 0)) * 31;
        ProductAction productAction = this.action;
        if (productAction != null) {
            i = productAction.hashCode();
        }
        // Each null field adds 0 to the 31-multiplier chain.
        return withUsers + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("UpdateIntentBody(status=");
        sb.append(this.status);
        sb.append(", moderationStatus=");
        sb.append(this.moderationStatus);
        // conversationId is printed under the label roomId, not under its JSON key conversationId.
        sb.append(", roomId=");
        sb.append(this.conversationId);
        sb.append(", forwardedUsers=");
        sb.append(this.forwardedUsers);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
