/*
 * Final-field JSON model of a typed postal address. The constructor enforces the required parts,
 * and equals, hashCode and toString cover all nine fields in declaration order.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerProfileAddress {

  @SerializedName("type") public final AddressType type;
  @SerializedName("firstName") public final String firstName;
  @SerializedName("lastName") public final String lastName;
  /**
   * Serialized as address1, although the constructor parameter and the toString label call it
   * addressOne.
   */
  @SerializedName("address1") public final String address1;
  /**
   * Optional second address line; the only field the constructor lets be null.
   */
  @SerializedName("address2") public final String address2;
  @SerializedName("city") public final String city;
  @SerializedName("state") public final String state;
  @SerializedName("zipCode") public final String zipCode;
  @SerializedName("country") public final String country;

  /**
   * Checks type, first name, last name, first address line, city, state, zip code and country for
   * null in that order, so the first null one is the one reported. address2 is taken without a
   * check.
   */
  public ConsumerProfileAddress(AddressType type, String firstName, String lastName, String addressOne, String address2, String city, String state, String zipCode, String country) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(addressOne, "addressOne");
    Intrinsics.checkNotNullParameter(city, "city");
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(zipCode, "zipCode");
    Intrinsics.checkNotNullParameter(country, "country");
    this.type = type;
    this.firstName = firstName;
    this.lastName = lastName;
    this.address1 = addressOne;
    this.address2 = address2;
    this.city = city;
    this.state = state;
    this.zipCode = zipCode;
    this.country = country;
  }

  @Override public boolean equals(Object other) {
    // Identity first, then the type check, then a field-by-field comparison that stops at the
    // first mismatch.
    if (this != other) {
      if (other instanceof ConsumerProfileAddress) {
        ConsumerProfileAddress other2 = (ConsumerProfileAddress) other;
        if (Intrinsics.areEqual(type, other2.type) && Intrinsics.areEqual(firstName, other2.firstName)
            && Intrinsics.areEqual(lastName, other2.lastName) && Intrinsics.areEqual(address1, other2.address1)
            && Intrinsics.areEqual(address2, other2.address2) && Intrinsics.areEqual(city, other2.city) && Intrinsics.areEqual(state, other2.state)
            && Intrinsics.areEqual(zipCode, other2.zipCode) && Intrinsics.areEqual(country, other2.country)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Each step multiplies the running value by 31 before the next field is added, so field order
   * matters: swapping the firstName and lastName values usually gives a different hash. The type
   * enum contributes its identity-based hash, which is stable only within one JVM run.
   */
  @Override public int hashCode() {
    AddressType type = this.type;
    int hashCode = (type != null ? type.hashCode() : 0) * 31;
    String str = firstName;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = lastName;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = address1;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = address2;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = city;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = state;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = zipCode;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = country;
    // With nine fields, the first field's hash is scaled by 31^8 before wrapping to int. If every
    // field is null, the result is 0.
    return hashCode + (str != null ? str.hashCode() : 0);
  }

  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ConsumerProfileAddress(type=");
    stringBuilder.append(type);
    stringBuilder.append(", firstName=");
    stringBuilder.append(firstName);
    stringBuilder.append(", lastName=");
    stringBuilder.append(lastName);
    // The labels addressOne and addressTwo print address1 and address2.
    stringBuilder.append(", addressOne=");
    stringBuilder.append(address1);
    stringBuilder.append(", addressTwo=");
    stringBuilder.append(address2);
    stringBuilder.append(", city=");
    stringBuilder.append(city);
    stringBuilder.append(", state=");
    stringBuilder.append(state);
    stringBuilder.append(", zipCode=");
    stringBuilder.append(zipCode);
    stringBuilder.append(", country=");
    stringBuilder.append(country);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
