/*
 * Request body holding a list of phone numbers, serialized by Gson under phoneNumbers, with
 * value-based equality.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GetUsersByNumbersBody {
    @SerializedName("phoneNumbers")
    public final List<String> phoneNumbers;

    @Override
    public String toString() {
        return new StringBuilder("GetUsersByNumbersBody(phoneNumbers=").append(this.phoneNumbers).append(")").toString();
    }

    @Override
    public int hashCode() {
        List<String> list = this.phoneNumbers;
        // A null list hashes to 0, matching equals, where two null lists compare equal through
        // Intrinsics.areEqual.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetUsersByNumbersBody) && Intrinsics.areEqual(this.phoneNumbers, ((GetUsersByNumbersBody) obj).phoneNumbers);
        }
        return true;
    }

    /**
     * The list reference is stored as passed.
     */
    public GetUsersByNumbersBody(List<String> list) {
        this.phoneNumbers = list;
    }
}
