/*
 * An immutable record, mapped by Gson, of a consumer's birthday, gender, zip code and email, all
 * held as strings. The constructor checks none of them, so any may be null. equals, hashCode and
 * toString all use the four fields in declaration order.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerProfileDemographic {

    @SerializedName("birthday")
    public final String birthday;

    @SerializedName("gender")
    public final String gender;

    @SerializedName("zipCode")
    public final String zipCode;

    @SerializedName("email")
    public final String email;

    public ConsumerProfileDemographic(String birthday, String gender, String zipCode, String email) {
        this.birthday = birthday;
        this.gender = gender;
        this.zipCode = zipCode;
        this.email = email;
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, so two
     * records with every field null are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsumerProfileDemographic) {
                ConsumerProfileDemographic consumerProfileDemographic = (ConsumerProfileDemographic) obj;
                if (Intrinsics.areEqual(this.birthday, consumerProfileDemographic.birthday) && Intrinsics.areEqual(this.gender, consumerProfileDemographic.gender) && Intrinsics.areEqual(this.zipCode, consumerProfileDemographic.zipCode) && Intrinsics.areEqual(this.email, consumerProfileDemographic.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String birthday = this.birthday;
        int i = 0;
        // A standard fold with multiplier 31 in field order, where null counts as 0. With every
        // field null the result is ((0*31+0)*31+0)*31+0 = 0, and only email's hash is added
        // without being multiplied.
        int birthdayHash = (birthday != null ? birthday.hashCode() : 0) * 31;
        String gender = this.gender;
        int genderHash = (birthdayHash + (gender != null ? gender.hashCode() : 0)) * 31;
        String zipCode = this.zipCode;
        int zipCodeHash = (genderHash + (zipCode != null ? zipCode.hashCode() : 0)) * 31;
        String email = this.email;
        if (email != null) {
            i = email.hashCode();
        }
        return zipCodeHash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ConsumerProfileDemographic(birthday=");
        sb.append(this.birthday);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(")");
        return sb.toString();
    }
}
