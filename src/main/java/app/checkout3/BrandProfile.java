/*
 * Holds a brand's profile as Gson fills it from JSON, in eleven nullable public fields. Some JSON
 * keys differ from the field names: displayName fills name, url fills site, matrixUid fills
 * matrixId and mavenUid fills mavenId. Equality, hashing and the text form all cover the same
 * eleven fields, so two profiles match only when every field matches.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BrandProfile {
    @SerializedName("address")
    public String address;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("categories")
    public List<String> categories;
    @SerializedName("description")
    public String description;
    @SerializedName("email")
    public String email;
    /**
     * The annotation, not the field name, decides the JSON key, so renaming this field keeps
     * serialization working while changing the key string breaks it.
     */
    @SerializedName("displayName")
    public String name;
    @SerializedName("serviceArea")
    public String serviceArea;
    @SerializedName("matrixUid")
    public String matrixId;
    @SerializedName("mavenUid")
    public String mavenId;
    @SerializedName("phone")
    public String phone;
    @SerializedName("url")
    public String site;

    /**
     * A profile always equals itself; any other object must be a BrandProfile whose eleven fields
     * each match.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrandProfile) {
                BrandProfile brandProfile = (BrandProfile) other;
                // Intrinsics.areEqual treats two nulls as equal and a null against a value as
                // unequal; categories compares by List.equals, so the same names in another order
                // do not match.
                if (Intrinsics.areEqual(this.matrixId, brandProfile.matrixId) && Intrinsics.areEqual(this.mavenId, brandProfile.mavenId) && Intrinsics.areEqual(this.name, brandProfile.name) && Intrinsics.areEqual(this.avatarUrl, brandProfile.avatarUrl) && Intrinsics.areEqual(this.description, brandProfile.description) && Intrinsics.areEqual(this.address, brandProfile.address) && Intrinsics.areEqual(this.site, brandProfile.site) && Intrinsics.areEqual(this.phone, brandProfile.phone) && Intrinsics.areEqual(this.email, brandProfile.email) && Intrinsics.areEqual(this.serviceArea, brandProfile.serviceArea) && Intrinsics.areEqual(this.categories, brandProfile.categories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, each as its own hash or 0 when null,
     * multiplying the running value by 31 before the next field is added, so equal profiles always
     * hash alike.
     */
    public int hashCode() {
        String str = this.matrixId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.mavenId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.avatarUrl;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.description;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.address;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.site;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.phone;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.email;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.serviceArea;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        List<String> list = this.categories;
        if (list != null) {
            i = list.hashCode();
        }
        // Categories is added last without a further multiply; an empty list hashes to 1, so a
        // profile with only categories set to an empty list hashes to 1 and one with every field
        // null hashes to 0.
        return hashCode10 + i;
    }

    public String toString() {
        // The text starts with BrandProfileUser rather than the class name, so log searches must
        // use that prefix.
        StringBuilder sb = new StringBuilder("BrandProfileUser(matrixId=");
        sb.append(this.matrixId);
        sb.append(", mavenId=");
        sb.append(this.mavenId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", site=");
        sb.append(this.site);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", serviceArea=");
        sb.append(this.serviceArea);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(")");
        return sb.toString();
    }
}
