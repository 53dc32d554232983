/*
 * Immutable card record holding the holder's names, a CardNumber, expiry month and year, security
 * code, last four digits and a remembered flag. The constructor rejects null for every reference
 * field. copy builds a changed instance from an existing one under a bitmask. equals and hashCode
 * cover all nine fields, so cards with the same contents are interchangeable. EMPTY supplies a
 * blank placeholder instance.
 */
package app.checkout.payment;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;
import n.u.c.f;

public final class PaymentCard {
    public static final Companion Companion = new Companion(null);
    /**
     * Blank placeholder whose isRemembered is false; because its CardNumber has a null tokenized
     * part, getEffectiveNumber on it falls back to the plain number.
     */
    public static final PaymentCard EMPTY = new PaymentCard("", "", "", new CardNumber("", null), "", "", "", "", false);
    public final String expirationMonth;
    public final String expirationYear;
    public final String id;
    public final boolean isRemembered;
    public final String lastFourDigits;
    public final String firstName;
    public final String lastName;
    public final CardNumber number;
    public final String securityCode;

    public static final class Companion {
        /**
         * The argument is ignored and nothing is stored.
         */
        public Companion(f fVar) {
        }
    }

    /**
     * Each reference argument is null-checked by name before any field is assigned, so a null
     * throws before a partial card exists. isRemembered is a primitive and needs no check.
     */
    public PaymentCard(String str, String str2, String str3, CardNumber cardNumber, String str4, String str5, String str6, String str7, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "firstName");
        Intrinsics.checkNotNullParameter(str3, "lastName");
        Intrinsics.checkNotNullParameter(cardNumber, "number");
        Intrinsics.checkNotNullParameter(str4, "expirationMonth");
        Intrinsics.checkNotNullParameter(str5, "expirationYear");
        Intrinsics.checkNotNullParameter(str6, "securityCode");
        Intrinsics.checkNotNullParameter(str7, "lastFourDigits");
        this.id = str;
        this.firstName = str2;
        this.lastName = str3;
        this.number = cardNumber;
        this.expirationMonth = str4;
        this.expirationYear = str5;
        this.securityCode = str6;
        this.lastFourDigits = str7;
        this.isRemembered = z;
    }

    /**
     * Each bit of i means "keep the original value" for one field: 1 id, 2 firstName, 4 lastName,
     * 8 number, 16 expirationMonth, 32 expirationYear, 64 securityCode, 128 lastFourDigits, 256
     * isRemembered. A clear bit takes the matching argument instead. E.g. i = 447 (all bits but
     * 64) keeps everything from paymentCard except securityCode, which comes from str6.
     */
    public static PaymentCard copy(PaymentCard paymentCard, String str, String str2, String str3, CardNumber cardNumber, String str4, String str5, String str6, String str7, boolean z, int i) {
        String str8 = str7;
        String str9 = (i & 1) != 0 ? paymentCard.id : str;
        String str10 = (i & 2) != 0 ? paymentCard.firstName : str2;
        String str11 = (i & 4) != 0 ? paymentCard.lastName : str3;
        CardNumber cardNumber2 = (i & 8) != 0 ? paymentCard.number : cardNumber;
        String str12 = (i & 16) != 0 ? paymentCard.expirationMonth : str4;
        String str13 = (i & 32) != 0 ? paymentCard.expirationYear : str5;
        String str14 = (i & 64) != 0 ? paymentCard.securityCode : str6;
        if ((i & 128) != 0) {
            str8 = paymentCard.lastFourDigits;
        }
        boolean z2 = (i & 256) != 0 ? paymentCard.isRemembered : z;
        // These checks run after the mask is applied, so only arguments that are actually used
        // must be non-null; a null passed where its bit is clear throws here.
        Intrinsics.checkNotNullParameter(str9, "id");
        Intrinsics.checkNotNullParameter(str10, "firstName");
        Intrinsics.checkNotNullParameter(str11, "lastName");
        Intrinsics.checkNotNullParameter(cardNumber2, "number");
        Intrinsics.checkNotNullParameter(str12, "expirationMonth");
        Intrinsics.checkNotNullParameter(str13, "expirationYear");
        Intrinsics.checkNotNullParameter(str14, "securityCode");
        Intrinsics.checkNotNullParameter(str8, "lastFourDigits");
        return new PaymentCard(str9, str10, str11, cardNumber2, str12, str13, str14, str8, z2);
    }

    /**
     * All nine fields must match; number is compared through CardNumber's own equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentCard) {
                PaymentCard paymentCard = (PaymentCard) obj;
                if (Intrinsics.areEqual(this.id, paymentCard.id) && Intrinsics.areEqual(this.firstName, paymentCard.firstName) && Intrinsics.areEqual(this.lastName, paymentCard.lastName) && Intrinsics.areEqual(this.number, paymentCard.number) && Intrinsics.areEqual(this.expirationMonth, paymentCard.expirationMonth) && Intrinsics.areEqual(this.expirationYear, paymentCard.expirationYear) && Intrinsics.areEqual(this.securityCode, paymentCard.securityCode) && Intrinsics.areEqual(this.lastFourDigits, paymentCard.lastFourDigits) && this.isRemembered == paymentCard.isRemembered) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Accumulates h = 31*h + fieldHash across the eight reference fields in constructor order
     * (nulls count as 0), then adds 1 for isRemembered true or 0 for false. This matches equals,
     * so equal cards hash alike.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.firstName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.lastName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        CardNumber cardNumber = this.number;
        int hashCode4 = (hashCode3 + (cardNumber != null ? cardNumber.hashCode() : 0)) * 31;
        String str4 = this.expirationMonth;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.expirationYear;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.securityCode;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.lastFourDigits;
        if (str7 != null) {
            i = str7.hashCode();
        }
        int i2 = (hashCode7 + i) * 31;
        boolean z = this.isRemembered;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    /**
     * Lists every field in constructor order; number appears through CardNumber's own toString.
     */
    public String toString() {
        StringBuilder H = a.z("PaymentCard(id=");
        H.append(this.id);
        H.append(", firstName=");
        H.append(this.firstName);
        H.append(", lastName=");
        H.append(this.lastName);
        H.append(", number=");
        H.append(this.number);
        H.append(", expirationMonth=");
        H.append(this.expirationMonth);
        H.append(", expirationYear=");
        H.append(this.expirationYear);
        H.append(", securityCode=");
        H.append(this.securityCode);
        H.append(", lastFourDigits=");
        H.append(this.lastFourDigits);
        H.append(", isRemembered=");
        return a.u(H, this.isRemembered, ")");
    }
}
