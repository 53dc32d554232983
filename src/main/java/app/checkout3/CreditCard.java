/*
 * An immutable payment card, mapped by Gson, holding the number, expiry month and year,
 * verification value, cardholder names and a tokenized flag; every card field except the flag is a
 * string. CreditCardPostWrapper nests it under a creditCard key. equals, hashCode and toString
 * cover all seven fields in declaration order.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCard {

    @SerializedName("number")
    public final String number;

    @SerializedName("month")
    public final String month;

    @SerializedName("year")
    public final String year;

    @SerializedName("verificationValue")
    public final String verificationValue;

    @SerializedName("firstName")
    public final String firstName;

    @SerializedName("lastName")
    public final String lastName;

    @SerializedName("tokenized")
    public final boolean tokenized;

    /**
     * Each of the six strings goes through Intrinsics.checkNotNullParameter, which throws and
     * names the parameter on null. A card built through this constructor therefore has six
     * non-null strings; tokenized is a primitive and needs no check.
     */
    public CreditCard(String number, String month, String year, String verificationValue, String firstName, String lastName, boolean tokenized) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(verificationValue, "verificationValue");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.number = number;
        this.month = month;
        this.year = year;
        this.verificationValue = verificationValue;
        this.firstName = firstName;
        this.lastName = lastName;
        this.tokenized = tokenized;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreditCard) {
                CreditCard creditCard = (CreditCard) obj;
                if (Intrinsics.areEqual(this.number, creditCard.number) && Intrinsics.areEqual(this.month, creditCard.month) && Intrinsics.areEqual(this.year, creditCard.year) && Intrinsics.areEqual(this.verificationValue, creditCard.verificationValue) && Intrinsics.areEqual(this.firstName, creditCard.firstName) && Intrinsics.areEqual(this.lastName, creditCard.lastName)) {
                    // tokenized is checked only after all six strings match, so two cards that
                    // differ only in this flag still compare unequal.
                    if (this.tokenized == creditCard.tokenized) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String number = this.number;
        int i = 0;
        // Each string is guarded against null even though the constructor rejects null, so hashing
        // does not throw whatever state the fields are in.
        int numberHash = (number != null ? number.hashCode() : 0) * 31;
        String month = this.month;
        int monthHash = (numberHash + (month != null ? month.hashCode() : 0)) * 31;
        String year = this.year;
        int yearHash = (monthHash + (year != null ? year.hashCode() : 0)) * 31;
        String verificationValue = this.verificationValue;
        int verificationHash = (yearHash + (verificationValue != null ? verificationValue.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int firstNameHash = (verificationHash + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        if (lastName != null) {
            i = lastName.hashCode();
        }
        int lastNameHash = (firstNameHash + i) * 31;
        // The flag is added as 1 or 0 after the running total is multiplied by 31, so two cards
        // that are otherwise equal but differ in tokenized have hash codes exactly one apart.
        int tokenizedValue = this.tokenized ? 1 : 0;
        return lastNameHash + tokenizedValue;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CreditCard(number=");
        sb.append(this.number);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", verificationValue=");
        sb.append(this.verificationValue);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", tokenized=");
        sb.append(this.tokenized);
        sb.append(")");
        return sb.toString();
    }
}
