package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class HideProductQuestionBody {
    @SerializedName("type")
    public final AnswerType type;
    @SerializedName("action")
    public final ProductAction action;
    @SerializedName("intentId")
    public final String intentId;

    // A set default mask bit replaces the passed type or action with its default value.
    public HideProductQuestionBody(AnswerType intentCategory, ProductAction productAction, String intentId, int i) {
        // Mask bit 1 sets type to PRODUCT_QUESTION and bit 2 sets action to HIDE; a clear bit
        // keeps the passed value for that field before the Intrinsics.checkNotNullParameter calls. With mask 3 both defaults
        // apply, and with mask 1 action is the passed value.
        intentCategory = (i & 1) != 0 ? AnswerType.PRODUCT_QUESTION : intentCategory;
        productAction = (i & 2) != 0 ? ProductAction.HIDE : productAction;
        Intrinsics.checkNotNullParameter(intentCategory, "type");
        Intrinsics.checkNotNullParameter(productAction, "action");
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        this.type = intentCategory;
        this.action = productAction;
        this.intentId = intentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HideProductQuestionBody) && Intrinsics.areEqual(this.type, ((HideProductQuestionBody) obj).type) && Intrinsics.areEqual(this.action, ((HideProductQuestionBody) obj).action) && Intrinsics.areEqual(this.intentId, ((HideProductQuestionBody) obj).intentId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Enum fields use identity hash codes, so this hash differs between runs and must not be
        // persisted or compared across processes.
        AnswerType intentCategory = this.type;
        int i = 0;
        int hashCode = (intentCategory != null ? intentCategory.hashCode() : 0) * 31;
        ProductAction productAction = this.action;
        int combined = (hashCode + (productAction != null ? productAction.hashCode() : 0)) * 31;
        String str = this.intentId;
        if (str != null) {
            i = str.hashCode();
        }
        return combined + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("HideProductQuestionBody(type=");
        sb.append(this.type);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", intentId=");
        return Outlines.appendAndFinish(sb, this.intentId, ")");
    }
}
