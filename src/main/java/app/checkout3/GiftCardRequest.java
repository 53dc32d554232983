/*
 * Wraps a gift card code as a one-field JSON body; the constructor rejects a null code, and
 * equality, hash and text rest on the code alone.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardRequest {
    @SerializedName("code")
    public final String code;

    public GiftCardRequest(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.code = code;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof GiftCardRequest) && Intrinsics.areEqual(this.code, ((GiftCardRequest) other).code);
        }
        return true;
    }

    /**
     * The hash is the code's own String hash, so two requests with equal codes always hash alike.
     */
    public int hashCode() {
        String str = this.code;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The text shows the code as it stands, so logging this object writes out the code.
        StringBuilder sb = new StringBuilder("GiftCardRequest(code=");
        sb.append(this.code);
        sb.append(")");
        return sb.toString();
    }
}
