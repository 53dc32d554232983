/*
 * Holds the eight address fields a customer types or picks at checkout, as an immutable value
 * compared field by field. Instances change only by building a new one, either through the
 * constructor or through copy$default, which uses a bit mask to choose which fields keep the old
 * value. The shared UNITED_STATES default, with only the country filled, is the starting address;
 * isComplete uses it to tell an untouched form from a filled one. CustomerPurchaseFlowInformation
 * pairs an instance with an email.
 */
package app.checkout.yourinformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * All information that needs to be typed or selected by the user
 */
public final class CustomerAddressInformation {

  /**
   * Every field is non-null because the constructor checks each argument. An empty string marks a
   * field the user has not filled yet, as in UNITED_STATES.
   */
  @NotNull public final String country;
  @NotNull public final String firstName;
  @NotNull public final String lastName;
  @NotNull public final String address;
  @NotNull public final String apartment;
  @NotNull public final String city;
  @NotNull public final String state;
  @NotNull public final String zip;

  public static final CustomerAddressInformation Companion = null;

  /**
   * Each of the eight arguments is checked for null, in declaration order, before any field is
   * assigned, so a null argument throws and no instance is built.
   */
  public CustomerAddressInformation(@NotNull String country, @NotNull String firstName, @NotNull String lastName, @NotNull String address, @NotNull String apartment, @NotNull String city, @NotNull String state, @NotNull String zip) {
    Intrinsics.checkNotNullParameter(country, "country");
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(address, "address");
    Intrinsics.checkNotNullParameter(apartment, "apartment");
    Intrinsics.checkNotNullParameter(city, "city");
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(zip, "zip");
    this.country = country;
    this.firstName = firstName;
    this.lastName = lastName;
    this.address = address;
    this.apartment = apartment;
    this.city = city;
    this.state = state;
    this.zip = zip;
  }

  /**
   * Copies the given address; each bit set in the mask keeps the original's value for that field
   */
  public static CustomerAddressInformation copy$default(CustomerAddressInformation original, String country, String firstName, String lastName, String address, String apartment, String city, String state, String zip, int mask) {
    // Bit values follow field order: country 1, firstName 2, lastName 4, address 8, apartment 16,
    // city 32, state 64, zip 128. A set bit keeps the original's value and ignores the argument.
    // For example, mask 127 keeps the first seven fields and takes only the new zip, and mask 0
    // takes every argument.
    String newCountry = (mask & 1) != 0 ? original.country : country;
    String newFirstName = (mask & 2) != 0 ? original.firstName : firstName;
    String newLastName = (mask & 4) != 0 ? original.lastName : lastName;
    String newAddress = (mask & 8) != 0 ? original.address : address;
    String newApartment = (mask & 16) != 0 ? original.apartment : apartment;
    String newCity = (mask & 32) != 0 ? original.city : city;
    String newState = (mask & 64) != 0 ? original.state : state;
    String newZip = (mask & 128) != 0 ? original.zip : zip;
    if (original == null) {
      throw null;
    }
    // These checks run on the chosen values, so a null passed for a field whose mask bit is clear
    // throws here.
    Intrinsics.checkNotNullParameter(newCountry, "country");
    Intrinsics.checkNotNullParameter(newFirstName, "firstName");
    Intrinsics.checkNotNullParameter(newLastName, "lastName");
    Intrinsics.checkNotNullParameter(newAddress, "address");
    Intrinsics.checkNotNullParameter(newApartment, "apartment");
    Intrinsics.checkNotNullParameter(newCity, "city");
    Intrinsics.checkNotNullParameter(newState, "state");
    Intrinsics.checkNotNullParameter(newZip, "zip");
    return new CustomerAddressInformation(newCountry, newFirstName, newLastName, newAddress, newApartment, newCity, newState, newZip);
  }

  public final String getAddress() {
    return this.address;
  }

  public final String getApartment() {
    return this.apartment;
  }

  public final String getCity() {
    return this.city;
  }

  public final String getState() {
    return this.state;
  }

  public final String getZip() {
    return this.zip;
  }

  public final String getCountry() {
    return this.country;
  }

  /**
   * Returns false for an address equal to the untouched default. Otherwise it needs first name,
   * last name, address, city, state and zip all non-blank; apartment and country are not checked.
   * For example, a city of only spaces counts as blank and gives false.
   */
  public final boolean isComplete() {
    return !Intrinsics.areEqual(this, UNITED_STATES) && !StringsKt.isBlank(this.firstName) && !StringsKt.isBlank(this.lastName) && !StringsKt.isBlank(this.address) && !StringsKt.isBlank(this.city) && !StringsKt.isBlank(this.state) && !StringsKt.isBlank(this.zip);
  }

  /**
   * Two addresses are equal only when all eight strings are equal, so the same address with a
   * different apartment is a different value.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CustomerAddressInformation) {
        CustomerAddressInformation customerAddressInformation = (CustomerAddressInformation) obj;
        if (Intrinsics.areEqual(this.country, customerAddressInformation.country) && Intrinsics.areEqual(this.firstName, customerAddressInformation.firstName) && Intrinsics.areEqual(this.lastName, customerAddressInformation.lastName) && Intrinsics.areEqual(this.address, customerAddressInformation.address) && Intrinsics.areEqual(this.apartment, customerAddressInformation.apartment) && Intrinsics.areEqual(this.city, customerAddressInformation.city) && Intrinsics.areEqual(this.state, customerAddressInformation.state) && Intrinsics.areEqual(this.zip, customerAddressInformation.zip)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Folds the field hashes in declaration order, multiplying by 31 between fields. It uses the
   * same eight fields as equals, so equal addresses hash the same.
   */
  public int hashCode() {
    String country = this.country;
    int i = 0;
    int hashCode = (country != null ? country.hashCode() : 0) * 31;
    String firstName = this.firstName;
    int hashCode2 = (hashCode + (firstName != null ? firstName.hashCode() : 0)) * 31;
    String lastName = this.lastName;
    int hashCode3 = (hashCode2 + (lastName != null ? lastName.hashCode() : 0)) * 31;
    String address = this.address;
    int hashCode4 = (hashCode3 + (address != null ? address.hashCode() : 0)) * 31;
    String apartment = this.apartment;
    int hashCode5 = (hashCode4 + (apartment != null ? apartment.hashCode() : 0)) * 31;
    String city = this.city;
    int hashCode6 = (hashCode5 + (city != null ? city.hashCode() : 0)) * 31;
    String state = this.state;
    int hashCode7 = (hashCode6 + (state != null ? state.hashCode() : 0)) * 31;
    if (this.zip != null) {
      i = this.zip.hashCode();
    }
    return hashCode7 + i;
  }

  /**
   * The text lists every field, names included, in declaration order.
   */
  public String toString() {
    StringBuilder builder = e.d.a.a.a.z("CustomerAddressInformation(country=");
    builder.append(this.country);
    builder.append(", firstName=");
    builder.append(this.firstName);
    builder.append(", lastName=");
    builder.append(this.lastName);
    builder.append(", address=");
    builder.append(this.address);
    builder.append(", apartment=");
    builder.append(this.apartment);
    builder.append(", city=");
    builder.append(this.city);
    builder.append(", state=");
    builder.append(this.state);
    builder.append(", zip=");
    return e.d.a.a.a.r(builder, this.zip, ")");
  }


  /**
   * The default address: country "United States" and seven empty strings. isComplete compares
   * against it by value, so any address equal to it, not just this instance, counts as incomplete.
   */
  public static final CustomerAddressInformation UNITED_STATES = new CustomerAddressInformation("United States", "", "", "", "", "", "", "");
}
