/*
 * Wraps one id as a Gson request body under the key mavenUid. The constructor parameter named
 * mavenId fills that field.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class GetUserInfoBody {

    @SerializedName("mavenUid")
    public final String mavenUid;

    public GetUserInfoBody(String mavenId) {
        this.mavenUid = mavenId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetUserInfoBody)) return false;
        GetUserInfoBody that = (GetUserInfoBody) other;
        return Objects.equals(mavenUid, that.mavenUid);
    }

    @Override
    public int hashCode() {
        return mavenUid != null ? mavenUid.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The printed label reads mavenId, while the field and its JSON key are mavenUid.
        return "GetUserInfoBody(mavenId=" + this.mavenUid + ")";
    }
}
