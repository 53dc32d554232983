/*
 * JSON value naming a brand by mavenId and displayName, with value equality and hashing over both
 * strings.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable: both values are set once in the constructor, after Intrinsics.checkNotNullParameter has been called on each.
 */
public final class MavenReportBrandDetails {

    /**
     * Both fields are final and serialised under their own names.
     */
    @com.google.gson.annotations.SerializedName("mavenId")
    public final String mavenId;
    @com.google.gson.annotations.SerializedName("displayName")
    public final String displayName;

    public MavenReportBrandDetails(String mavenId, String displayName) {
        Intrinsics.checkNotNullParameter(mavenId, "mavenId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.mavenId = mavenId;
        this.displayName = displayName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Only another MavenReportBrandDetails can match, and both strings must be equal.
            if (obj instanceof MavenReportBrandDetails) {
                MavenReportBrandDetails mavenReportBrandDetails = (MavenReportBrandDetails) obj;
                if (Intrinsics.areEqual(this.mavenId, mavenReportBrandDetails.mavenId) && Intrinsics.areEqual(this.displayName, mavenReportBrandDetails.displayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String mavenId = this.mavenId;
        int lastHash = 0;
        // The hash is mavenId's hash times 31 plus displayName's hash. For "a" and "b" that is 97
        // * 31 + 98 = 3105. The null branches give 0, although the constructor never lets null in.
        int hashCode = (mavenId != null ? mavenId.hashCode() : 0) * 31;
        String displayName = this.displayName;
        if (displayName != null) {
            lastHash = displayName.hashCode();
        }
        return hashCode + lastHash;
    }

    public String toString() {
        StringBuilder sb = a.z("MavenReportBrandDetails(mavenId=");
        sb.append(this.mavenId);
        sb.append(", displayName=");
        return a.r(sb, this.displayName, ")");
    }
}
