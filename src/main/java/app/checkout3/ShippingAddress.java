/*
 * Holds a postal address, the recipient's names and an optional email as an immutable value mapped
 * by Gson. Bits of the defaults mask can make the constructor fill the country and province codes
 * from lookup tables keyed by the full names, and can make it drop the email, before all eleven
 * fields are assigned. Equality and hashing cover every field, so two addresses that differ only
 * in a derived code do not match.
 */
package app.checkout3;

import app.common.util.CountryCodes;
import app.common.util.StateAbbreviations;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class ShippingAddress {

    @SerializedName("address1")
    public final String address1;
    @SerializedName("address2")
    public final String address2;
    @SerializedName("city")
    public final String city;
    @SerializedName("country")
    public final String country;

    @SerializedName("firstName")
    public final String firstName;
    @SerializedName("lastName")
    public final String lastName;
    @SerializedName("province")
    public final String province;
    @SerializedName("zip")
    public final String zip;

    @SerializedName("countryCode")
    public final String countryCode;
    @SerializedName("provinceCode")
    public final String provinceCode;
    @SerializedName("email")
    public final String email;

    // Bits of defaults: 0x100 derives the country code, 0x200 derives the province code, 0x400 leaves the email empty
    public ShippingAddress(String address1, String address2, String city, String country, String firstName, String lastName, String province, String zip, String countryCode, String provinceCode, String email, int defaults) {
        // The codes are worked out into the parameters first because each final field can be set
        // only once. Without bit 0x100 the passed country code is kept.
        if ((defaults & 0x100) != 0) {
            // Looks up the code by the full country name. A name missing from the table leads to
            // the fallback on the next line.
            countryCode = CountryCodes.codesByCountry.get(country);
            // An unknown country name falls back to US, so a country code derived this way is
            // never null.
            if (countryCode == null) countryCode = "US";
        }
        // Example: defaults 0x300 derives both codes and keeps the email, while 0x700 also clears
        // the email.
        if ((defaults & 0x200) != 0) {
            // Maps the full province name to its abbreviation. When the table has no entry, the
            // province text itself is used as the code, so an unlisted province passes through
            // unchanged.
            provinceCode = StateAbbreviations.abbreviationsByState.get(province);
            if (provinceCode == null) provinceCode = province;
        }
        // Any email that was passed in is dropped, so the field ends up null whatever the argument
        // held.
        if ((defaults & 0x400) != 0) email = null;
        
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.country = country;
        this.firstName = firstName;
        this.lastName = lastName;
        this.province = province;
        this.zip = zip;
        this.countryCode = countryCode;
        this.provinceCode = provinceCode;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShippingAddress)) return false;
        ShippingAddress that = (ShippingAddress) other;
        return Objects.equals(this.address1, that.address1) &&
            Objects.equals(this.address2, that.address2) &&
            Objects.equals(this.city, that.city) &&
            Objects.equals(this.country, that.country) &&
            Objects.equals(this.firstName, that.firstName) &&
            Objects.equals(this.lastName, that.lastName) &&
            Objects.equals(this.province, that.province) &&
            Objects.equals(this.zip, that.zip) &&
            Objects.equals(this.countryCode, that.countryCode) &&
            Objects.equals(this.provinceCode, that.provinceCode) &&
            Objects.equals(this.email, that.email);
    }

    @Override
    public int hashCode() {
        // Folds the eleven fields with multiplier 31 in declaration order, with each null adding
        // 0.
        return ((((((((((address1 != null ? address1.hashCode() : 0) * 31 + (address2 != null ? address2.hashCode() : 0)) * 31 + (city != null ? city.hashCode() : 0)) * 31 + (country != null ? country.hashCode() : 0)) * 31 + (firstName != null ? firstName.hashCode() : 0)) * 31 + (lastName != null ? lastName.hashCode() : 0)) * 31 + (province != null ? province.hashCode() : 0)) * 31 + (zip != null ? zip.hashCode() : 0)) * 31 + (countryCode != null ? countryCode.hashCode() : 0)) * 31 + (provinceCode != null ? provinceCode.hashCode() : 0)) * 31 + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShippingAddress(address1=" + this.address1 + ", address2=" + this.address2 + ", city=" + this.city + ", country=" + this.country + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", province=" + this.province + ", zip=" + this.zip + ", countryCode=" + this.countryCode + ", provinceCode=" + this.provinceCode + ", email=" + this.email + ")";
    }
}
