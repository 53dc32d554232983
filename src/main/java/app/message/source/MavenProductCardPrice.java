/*
 * Immutable price block for a product card, mapped by Gson: a currency plus min, max, current and
 * original amounts, all kept as strings. The values are never parsed here, so equality is exact
 * text: "10" and "10.00" count as different prices, and a missing key leaves its field null.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class MavenProductCardPrice {
    @com.google.gson.annotations.SerializedName("currency")
    public final String currency;
    @com.google.gson.annotations.SerializedName("min")
    public final String min;
    @com.google.gson.annotations.SerializedName("max")
    public final String max;
    /**
     * The JSON key "price" lands in the field named current. JSON must use "price" while Java code
     * uses current.
     */
    @com.google.gson.annotations.SerializedName("price")
    public final String current;
    @com.google.gson.annotations.SerializedName("original")
    public final String original;

    public MavenProductCardPrice(String currency, String min, String max, String current, String original) {
        this.currency = currency;
        this.min = min;
        this.max = max;
        this.current = current;
        this.original = original;
    }

    @Override
    public String toString() {
        return "MavenProductCardPrice(currency=" + this.currency + ", min=" + this.min + ", max=" + this.max + ", current=" + this.current + ", original=" + this.original + ")";
    }

    /**
     * Folds the five string hashes in field order, multiplying by 31 between them and wrapping on
     * overflow. Example: with only currency "a" set, the result is 97 * 31^4 = 89581537. With only
     * original "a" set, it is 97.
     */
    @Override
    public int hashCode() {
        // A null field adds 0 to the running total.
        String currency = this.currency;
        int result = (currency != null ? currency.hashCode() : 0) * 31;
        String min = this.min;
        result = (result + (min != null ? min.hashCode() : 0)) * 31;
        String max = this.max;
        result = (result + (max != null ? max.hashCode() : 0)) * 31;
        String current = this.current;
        result = (result + (current != null ? current.hashCode() : 0)) * 31;
        String original = this.original;
        return result + (original != null ? original.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Matches only another MavenProductCardPrice whose five fields are pairwise equal by
        // Intrinsics.areEqual, where two nulls count as equal.
        if (this != o) {
            if (o instanceof MavenProductCardPrice) {
                MavenProductCardPrice other = (MavenProductCardPrice) o;
                if (Intrinsics.areEqual(this.currency, other.currency) && Intrinsics.areEqual(this.min, other.min) && Intrinsics.areEqual(this.max, other.max) && Intrinsics.areEqual(this.current, other.current) && Intrinsics.areEqual(this.original, other.original)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
