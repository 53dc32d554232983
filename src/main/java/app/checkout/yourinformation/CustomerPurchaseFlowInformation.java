/*
 * Pairs a customer's email with a CustomerAddressInformation to form the contact details for a
 * purchase, as an immutable value. Both parts are non-null, checked at construction, and equality
 * and hashing cover both.
 */
package app.checkout.yourinformation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The contact information about a customer
 */
public final class CustomerPurchaseFlowInformation {
  @NotNull public final String email;
  @NotNull public final CustomerAddressInformation address;

  static {
    // Reading UNITED_STATES here makes CustomerAddressInformation initialize first. The two checks
    // only test the empty email and that default address against null, and no result is kept.
    CustomerAddressInformation companion = CustomerAddressInformation.Companion;
    CustomerAddressInformation unitedStates = CustomerAddressInformation.UNITED_STATES;
    Intrinsics.checkNotNullParameter("", "email");
    Intrinsics.checkNotNullParameter(unitedStates, "address");
  }

  public CustomerPurchaseFlowInformation(@NotNull String email, @NotNull CustomerAddressInformation address) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(address, "address");
    this.email = email;
    this.address = address;
  }

  /**
   * Equal only when the emails match exactly and the addresses are equal field by field through
   * CustomerAddressInformation.equals.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CustomerPurchaseFlowInformation) {
        CustomerPurchaseFlowInformation customerPurchaseFlowInformation = (CustomerPurchaseFlowInformation) obj;
        if (Intrinsics.areEqual(this.email, customerPurchaseFlowInformation.email) && Intrinsics.areEqual(this.address, customerPurchaseFlowInformation.address)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Combines the email hash times 31 with the address hash, matching the two fields that equals
   * compares.
   */
  public int hashCode() {
    String email = this.email;
    int i = 0;
    int hashCode = (email != null ? email.hashCode() : 0) * 31;
    CustomerAddressInformation customerAddressInformation = this.address;
    if (customerAddressInformation != null) {
      i = customerAddressInformation.hashCode();
    }
    return hashCode + i;
  }

  public String toString() {
    StringBuilder builder = e.d.a.a.a.z("CustomerPurchaseFlowInformation(email=");
    builder.append(this.email);
    builder.append(", address=");
    builder.append(this.address);
    builder.append(")");
    return builder.toString();
  }
}
