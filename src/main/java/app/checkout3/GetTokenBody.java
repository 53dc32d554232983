/*
 * Carries a phone number as the only field of a Gson request body, under the key phoneNumber.
 * Equality, hashing and toString all come from that one field.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class GetTokenBody {

    @SerializedName("phoneNumber")
    public final String phoneNumber;

    public GetTokenBody(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetTokenBody)) return false;
        GetTokenBody that = (GetTokenBody) other;
        return Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        // A null phone number hashes to 0, so it lands in the same bucket as any other body with
        // no number.
        return phoneNumber != null ? phoneNumber.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetTokenBody(phoneNumber=" + this.phoneNumber + ")";
    }
}
