/*
 * A mutable profile of a consumer, mapped by Gson, holding matrix and maven ids, display name,
 * avatar URL and phone number. There is no explicit constructor, so every field starts null until
 * Gson or a caller sets it. hashCode reads the live fields, so an instance changed after being put
 * in a HashSet or used as a HashMap key is no longer found there.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerProfileUser {

    /**
     * Serialized under the key matrixUid, and mavenId under mavenUid; the server sees these JSON
     * keys, not the field names.
     */
    @SerializedName("matrixUid")
    public String matrixId;

    @SerializedName("mavenUid")
    public String mavenId;

    @SerializedName("displayName")
    public String displayName;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsumerProfileUser) {
                ConsumerProfileUser consumerProfileUser = (ConsumerProfileUser) obj;
                if (Intrinsics.areEqual(this.matrixId, consumerProfileUser.matrixId) && Intrinsics.areEqual(this.mavenId, consumerProfileUser.mavenId) && Intrinsics.areEqual(this.displayName, consumerProfileUser.displayName) && Intrinsics.areEqual(this.avatarUrl, consumerProfileUser.avatarUrl) && Intrinsics.areEqual(this.phoneNumber, consumerProfileUser.phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String matrixId = this.matrixId;
        int i = 0;
        // The same fold with multiplier 31 as the other records here; with five fields, the first
        // field's hash ends up multiplied by 31^4.
        int matrixHash = (matrixId != null ? matrixId.hashCode() : 0) * 31;
        String mavenId = this.mavenId;
        int mavenHash = (matrixHash + (mavenId != null ? mavenId.hashCode() : 0)) * 31;
        String displayName = this.displayName;
        int nameHash = (mavenHash + (displayName != null ? displayName.hashCode() : 0)) * 31;
        String avatarUrl = this.avatarUrl;
        int avatarHash = (nameHash + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            i = phoneNumber.hashCode();
        }
        return avatarHash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ConsumerProfileUser(matrixId=");
        sb.append(this.matrixId);
        sb.append(", mavenId=");
        sb.append(this.mavenId);
        // The toString labels differ from the field names: displayName prints as name= and
        // phoneNumber as phone=, so logs must be searched by these labels.
        sb.append(", name=");
        sb.append(this.displayName);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", phone=");
        sb.append(this.phoneNumber);
        sb.append(")");
        return sb.toString();
    }
}
