/*
 * Receives an authId from a response parsed by Gson. The field is mutable and stays null until it
 * is filled, so two unfilled instances are equal and both hash to 0.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class GetTokenResponse {

    @SerializedName("authId")
    public String authId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetTokenResponse)) return false;
        GetTokenResponse that = (GetTokenResponse) other;
        return Objects.equals(authId, that.authId);
    }

    @Override
    public int hashCode() {
        return authId != null ? authId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetTokenResponse(authId=" + this.authId + ")";
    }
}
