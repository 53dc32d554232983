/*
 * Gson-mapped user profile with an avatar URL, a display name and a phone number; the fields are
 * mutable and may be null, and all three take part in equals and hashCode.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class UserInfo {
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("phone")
    public String phone;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Nulls match nulls, so two profiles with no values set are equal.
            return (obj instanceof UserInfo) && Intrinsics.areEqual(this.avatarUrl, ((UserInfo) obj).avatarUrl) && Intrinsics.areEqual(this.displayName, ((UserInfo) obj).displayName) && Intrinsics.areEqual(this.phone, ((UserInfo) obj).phone);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.avatarUrl;
        int i = 0;
        // avatarUrl, displayName and phone are chained with multiplier 31, each null adding 0, so
        // profiles with all fields null hash to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String name = this.displayName;
        int combined = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String phoneNumber = this.phone;
        if (phoneNumber != null) {
            i = phoneNumber.hashCode();
        }
        return combined + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("UserInfo(avatarUrl=");
        sb.append(this.avatarUrl);
        // displayName is printed under the label name.
        sb.append(", name=");
        sb.append(this.displayName);
        sb.append(", phone=");
        return Outlines.appendAndFinish(sb, this.phone, ")");
    }
}
