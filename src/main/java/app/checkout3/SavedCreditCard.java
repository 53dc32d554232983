/*
 * Gson model for a stored payment card: an id, holder names, a tokenised card number, the last
 * four digits and the expiry, all as nullable strings. Equality and hashing cover all seven fields
 * in declaration order, and toString prints every one of them.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class SavedCreditCard {

    /**
     * cardId is read from and written to the JSON key "id".
     */
    @com.google.gson.annotations.SerializedName("id")
    public String cardId;
    @com.google.gson.annotations.SerializedName("firstName")
    public String firstName;
    @com.google.gson.annotations.SerializedName("lastName")
    public String lastName;
    @com.google.gson.annotations.SerializedName("tokenizedCardNumber")
    public String tokenizedCardNumber;
    /**
     * These are held as text, so values sent as JSON strings keep any leading zeros.
     */
    @com.google.gson.annotations.SerializedName("cardNumberLastFour")
    public String cardNumberLastFour;
    @com.google.gson.annotations.SerializedName("expiryMonth")
    public String expiryMonth;
    @com.google.gson.annotations.SerializedName("expiryYear")
    public String expiryYear;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SavedCreditCard) {
                SavedCreditCard savedCreditCard = (SavedCreditCard) obj;
                if (Intrinsics.areEqual(this.cardId, savedCreditCard.cardId) && Intrinsics.areEqual(this.firstName, savedCreditCard.firstName) && Intrinsics.areEqual(this.lastName, savedCreditCard.lastName) && Intrinsics.areEqual(this.tokenizedCardNumber, savedCreditCard.tokenizedCardNumber) && Intrinsics.areEqual(this.cardNumberLastFour, savedCreditCard.cardNumberLastFour) && Intrinsics.areEqual(this.expiryMonth, savedCreditCard.expiryMonth) && Intrinsics.areEqual(this.expiryYear, savedCreditCard.expiryYear)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String cardId = this.cardId;
        int lastHash = 0;
        // Folds in field order with factor 31, counting null as 0. With only expiryMonth set, to
        // "1", its hash 49 is multiplied once: 49 * 31 = 1519.
        int hashCode = (cardId != null ? cardId.hashCode() : 0) * 31;
        String firstName = this.firstName;
        int hashCode2 = (hashCode + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int hashCode3 = (hashCode2 + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String tokenizedCardNumber = this.tokenizedCardNumber;
        int hashCode4 = (hashCode3 + (tokenizedCardNumber != null ? tokenizedCardNumber.hashCode() : 0)) * 31;
        String cardNumberLastFour = this.cardNumberLastFour;
        int hashCode5 = (hashCode4 + (cardNumberLastFour != null ? cardNumberLastFour.hashCode() : 0)) * 31;
        String expiryMonth = this.expiryMonth;
        int hashCode6 = (hashCode5 + (expiryMonth != null ? expiryMonth.hashCode() : 0)) * 31;
        String expiryYear = this.expiryYear;
        if (expiryYear != null) {
            lastHash = expiryYear.hashCode();
        }
        return hashCode6 + lastHash;
    }

    public String toString() {
        // The labels id, lastFourDigits, month and year print cardId, cardNumberLastFour,
        // expiryMonth and expiryYear. tokenizedCardNumber and both names also appear in full in
        // this string.
        StringBuilder sb = a.z("SavedCreditCard(id=");
        sb.append(this.cardId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", tokenizedCardNumber=");
        sb.append(this.tokenizedCardNumber);
        sb.append(", lastFourDigits=");
        sb.append(this.cardNumberLastFour);
        sb.append(", month=");
        sb.append(this.expiryMonth);
        sb.append(", year=");
        return a.r(sb, this.expiryYear, ")");
    }
}
