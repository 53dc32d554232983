/*
 * Holds the state, street address, city, country and zip of a predicted address as nullable
 * strings. The masked constructor lets a caller pass values and null some of them out in one call,
 * and the no-argument constructor uses it to make an all-null address. Equality and hashing cover
 * all five fields, so two all-null addresses are equal.
 */
package places.address.prediction;

import java.util.Objects;

/**
 * Partial breakdown of the parts of a predicted address.
 */
public final class PredictedAddress {
    public final String state;
    public final String streetAddress;
    public final String city;
    public final String country;
    public final String zip;

    /**
     * Takes every part as given, nulls included, with no masking.
     */
    public PredictedAddress(String state, String streetAddress, String city, String country, String zip) {
        this.state = state;
        this.streetAddress = streetAddress;
        this.city = city;
        this.country = country;
        this.zip = zip;
    }

    // Each part is taken over unless its mask bit is set, in which case it stays null.
    public PredictedAddress(String state, String streetAddress, String city, String country, String zip,
                            int defaultsMask) {
        this.state = (defaultsMask & 1) != 0 ? null : state;
        // Bits 1, 2, 4, 8 and 16 clear the state, street address, city, country and zip.
        this.streetAddress = (defaultsMask & 2) != 0 ? null : streetAddress;
        this.city = (defaultsMask & 4) != 0 ? null : city;
        this.country = (defaultsMask & 8) != 0 ? null : country;
        this.zip = (defaultsMask & 16) != 0 ? null : zip;
    }

    /**
     * Mask 31 is 1+2+4+8+16, so every bit is set and all five fields end up null whatever the
     * arguments.
     */
    public PredictedAddress() {
        this(null, null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PredictedAddress) {
                PredictedAddress other = (PredictedAddress) o;
                if (Objects.equals(state, other.state) && Objects.equals(streetAddress, other.streetAddress)
                        && Objects.equals(city, other.city) && Objects.equals(country, other.country)
                        && Objects.equals(zip, other.zip)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes in declaration order, multiplying by 31 before each addition
        // and counting a null as 0; an all-null address hashes to 0.
        int result = (state != null ? state.hashCode() : 0) * 31;
        result = (result + (streetAddress != null ? streetAddress.hashCode() : 0)) * 31;
        result = (result + (city != null ? city.hashCode() : 0)) * 31;
        result = (result + (country != null ? country.hashCode() : 0)) * 31;
        return result + (zip != null ? zip.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PredictedAddress(state=" + state + ", streetAddress=" + streetAddress + ", city=" + city
                + ", country=" + country + ", zip=" + zip + ")";
    }
}
