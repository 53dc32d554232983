/*
 * Gson-filled record holding an amount used and a card's last characters as strings, with value
 * equality over both fields.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardListItem {
    @SerializedName("amountUsed")
    public String amountUsed;
    @SerializedName("lastCharacters")
    public String lastCharacters;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GiftCardListItem(amountUsed=");
        sb.append(this.amountUsed);
        sb.append(", lastCharacters=");
        sb.append(this.lastCharacters);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.amountUsed;
        // The hash is 31 * hash(amountUsed) + hash(lastCharacters), with null counting as 0, so an
        // item with both fields null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastCharacters;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GiftCardListItem) && Intrinsics.areEqual(this.amountUsed, ((GiftCardListItem) obj).amountUsed) && Intrinsics.areEqual(this.lastCharacters, ((GiftCardListItem) obj).lastCharacters);
        }
        return true;
    }
}
