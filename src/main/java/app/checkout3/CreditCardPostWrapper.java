/*
 * An envelope that nests a single CreditCard under a creditCard JSON key, so the body serializes
 * as {"creditCard": {...}}.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardPostWrapper {

    @SerializedName("creditCard")
    public final CreditCard creditCard;

    public CreditCardPostWrapper(CreditCard creditCard) {
        // A null card is rejected here, before it can be stored.
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.creditCard = creditCard;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreditCardPostWrapper) {
                CreditCardPostWrapper creditCardPostWrapper = (CreditCardPostWrapper) obj;
                if (Intrinsics.areEqual(this.creditCard, creditCardPostWrapper.creditCard)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the card's own hash unchanged, so a wrapper and its card hash alike; a null field gives
     * 0.
     */
    public int hashCode() {
        CreditCard card = this.creditCard;
        if (card != null) {
            return card.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CreditCardPostWrapper(creditCard=");
        sb.append(this.creditCard);
        sb.append(")");
        return sb.toString();
    }
}
