/*
 * Couples an amount, held as a string, with a card object in a Gson request body. Equality and
 * hashing delegate to the card's own equals and hashCode, so those decide whether two payments
 * match.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Payment {

    @SerializedName("amount")
    public final String amount;
    @SerializedName("creditCard")
    public final CreditCard creditCard;

    /**
     * Both arguments are stored as given, and the format of the amount string is not checked.
     */
    public Payment(String amount, CreditCard creditCard) {
        this.amount = amount;
        this.creditCard = creditCard;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Payment)) return false;
        Payment that = (Payment) other;
        return Objects.equals(amount, that.amount) &&
            Objects.equals(creditCard, that.creditCard) ;
    }

    @Override
    public int hashCode() {
        // A null amount or a null card adds 0 to the hash.
        return (amount != null ? amount.hashCode() : 0) * 31 + (creditCard != null ? creditCard.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Payment(amount=" + this.amount + ", creditCard=" + this.creditCard + ")";
    }
}
