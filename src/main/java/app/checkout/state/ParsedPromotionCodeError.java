/*
 * Holds the numeric "code" field that Gson reads from a 404 error body. PromotionCodeErrorConsumer
 * matches this number against the PromotionCodeError constants.
 */
package app.checkout.state;

public final class ParsedPromotionCodeError {
    @com.google.gson.annotations.SerializedName("code")
    public int errorCode;

    /**
     * Equality and hash depend only on errorCode, so two instances parsed from code 4041 are equal
     * and both hash to 4041.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ParsedPromotionCodeError) && this.errorCode == ((ParsedPromotionCodeError) obj).errorCode;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.errorCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ParsedPromotionCodeError(errorCode=");
        builder.append(this.errorCode);
        builder.append(")");
        return builder.toString();
    }
}
