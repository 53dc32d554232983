/*
 * Holds a business's details, logo link and category in final fields, filled by Gson from the keys
 * named in SerializedName or by the constructor. equals and hashCode cover the same three fields
 * with null-safe comparison, so equal instances hash alike.
 */
package app.message.source;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessIntent {
    @SerializedName("businessDetails")
    public final UserDetails businessDetails;
    @SerializedName("logoURL")
    public final String logoUrl;
    @SerializedName("category")
    public final String category;

    public BusinessIntent(UserDetails businessDetails, String logoUrl, String category) {
        this.businessDetails = businessDetails;
        this.logoUrl = logoUrl;
        this.category = category;
    }

    @Override public String toString() {
        return "BusinessIntent(businessDetails="+this.businessDetails+", logoImageUrl="+this.logoUrl+", category="+this.category+")";
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BusinessIntent) {
            BusinessIntent m = (BusinessIntent)other;
            return Intrinsics.areEqual(this.businessDetails, m.businessDetails) && Intrinsics.areEqual(this.logoUrl, m.logoUrl) && Intrinsics.areEqual(this.category, m.category);
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        UserDetails businessDetails = this.businessDetails;
        // Null fields add 0. With businessDetails and logoUrl null and category "a", the result is
        // 97, the hash of "a", because 0 times 31 stays 0.
        int result = (businessDetails != null ? businessDetails.hashCode() : 0);
        result = 31*result + (this.logoUrl != null ? this.logoUrl.hashCode() : 0);
        result = 31*result + (this.category != null ? this.category.hashCode() : 0);
        return result;
    }
}
