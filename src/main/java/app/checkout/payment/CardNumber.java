/*
 * Holds a card's plain number and its tokenized form as an immutable pair, and decides which one
 * to use. Callers that need a usable number read getEffectiveNumber instead of either field, so
 * the tokenized value wins whenever one is present. Equality, hashing and text output all use both
 * fields.
 */
package app.checkout.payment;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumber {
    public final String number;
    public final String tokenizedNumber;

    public static final class MissingCardNumberException extends RuntimeException {
        public MissingCardNumberException() {
            super("At least one card number must be set!");
        }
    }

    public CardNumber(String str, String str2) {
        this.number = str;
        this.tokenizedNumber = str2;
    }

    /**
     * Prefers tokenizedNumber and falls back to number; only null triggers the fallback. E.g.
     * ("4111", "t9") gives "t9", ("4111", null) gives "4111", and (null, null) throws
     * MissingCardNumberException.
     */
    public final String getEffectiveNumber() {
        String str = this.tokenizedNumber;
        if (str == null) {
            str = this.number;
        }
        if (str != null) {
            return str;
        }
        throw new MissingCardNumberException();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardNumber) {
                CardNumber cardNumber = (CardNumber) obj;
                return Intrinsics.areEqual(this.number, cardNumber.number) && Intrinsics.areEqual(this.tokenizedNumber, cardNumber.tokenizedNumber);
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(number) + hash(tokenizedNumber), with null counting as 0, so it stays
     * consistent with equals.
     */
    public int hashCode() {
        String str = this.number;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.tokenizedNumber;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder H = a.z("CardNumber(number=");
        H.append(this.number);
        H.append(", tokenizedNumber=");
        H.append(this.tokenizedNumber);
        H.append(")");
        return H.toString();
    }

    /**
     * Only bit 2 of the flags is read. When that bit is set, str2 is discarded and tokenizedNumber
     * becomes null; e.g. flags 2 gives (str, null), while flags 0 keeps str2.
     */
    public CardNumber(String str, String str2, int i) {
        int i2 = i & 2;
        if (i2 != 0) {
            str2 = null;
        }
        this.number = str;
        this.tokenizedNumber = str2;
    }
}
