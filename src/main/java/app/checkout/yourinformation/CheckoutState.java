package app.checkout.yourinformation;

import places.address.prediction.PredictedAddress;
import e.a.a.a.a.productorder.SummaryState;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Representation of the state of the checkout
 */
public abstract class CheckoutState {
  public CheckoutState() {
  }

  /**
   * Every subclass calls this with null. The marker is never read.
   */
  public CheckoutState(DefaultConstructorMarker marker) {
  }

  /**
   * Represents the information about the product(s) on the checkout
   * @param itemsSummary The items displayed in the checkout
   */
  public static final class ProductInformation extends CheckoutState {
    /**
     * Every subclass compares all of its fields in equals and hashCode, so two states built from
     * the same data are equal.
     */
    @NotNull public final SummaryState itemsSummary;

    public ProductInformation(@NotNull SummaryState itemsSummary) {
      super(null);
      Intrinsics.checkNotNullParameter(itemsSummary, "itemsSummary");
      this.itemsSummary = itemsSummary;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ProductInformation) {
          ProductInformation productInformation = (ProductInformation) obj;
          if (Intrinsics.areEqual(this.itemsSummary, productInformation.itemsSummary)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Delegates entirely to SummaryState, so equality here is only as strict as SummaryState's own
     * equals.
     */
    public int hashCode() {
      SummaryState summaryState = this.itemsSummary;
      if (summaryState != null) {
        return summaryState.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("ProductInformation(itemsSummary=");
      builder.append(this.itemsSummary);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Represents the information of the user
   * @param email The user email
   */
  public static final class Email extends CheckoutState {
    /**
     * Compared exactly as given; no trimming or case folding happens here.
     */
    @NotNull public final String email;

    public Email(@NotNull String email) {
      super(null);
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Email) {
          Email email2 = (Email) obj;
          if (Intrinsics.areEqual(this.email, email2.email)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      String email = this.email;
      if (email != null) {
        return email.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("Email(email=");
      return e.d.a.a.a.r(builder, this.email, ")");
    }
  }

  /**
   * Represents the errors that can happened during the validation of the fields typed in by the user
   * @param errors The fields that failed validation
   * @param isFromEmailFocusChange Whether the validation was triggered by a focus change of the email field
   */
  public static final class ValidationErrors extends CheckoutState {
    /**
     * The set passed in is stored without copying, so later changes to it also change this state's
     * equals and hashCode.
     */
    @NotNull public final Set<AddressErrorField> errors;
    public final boolean isFromEmailFocusChange;

    public ValidationErrors(@NotNull Set<? extends AddressErrorField> errors, boolean isFromEmailFocusChange) {
      super(null);
      Intrinsics.checkNotNullParameter(errors, "errors");
      // This cast only narrows the wildcard type and performs no runtime check.
      this.errors = (Set<AddressErrorField>) errors;
      this.isFromEmailFocusChange = isFromEmailFocusChange;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ValidationErrors) {
          ValidationErrors validationErrors = (ValidationErrors) obj;
          // The same errors with a different isFromEmailFocusChange give unequal states.
          if (Intrinsics.areEqual(this.errors, validationErrors.errors) && this.isFromEmailFocusChange == validationErrors.isFromEmailFocusChange) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * hash = errors.hashCode() * 31 + (flag ? 1 : 0). An empty set hashes to 0, so an empty set
     * with true gives 1.
     */
    public int hashCode() {
      Set<AddressErrorField> set = this.errors;
      int hashCode = (set != null ? set.hashCode() : 0) * 31;
      boolean fromEmailFocusChange = this.isFromEmailFocusChange;
      if (fromEmailFocusChange) {
        fromEmailFocusChange = true;
      }
      return hashCode + (fromEmailFocusChange ? 1 : 0);
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("ValidationErrors(errors=");
      builder.append(this.errors);
      builder.append(", isFromEmailFocusChange=");
      return e.d.a.a.a.u(builder, this.isFromEmailFocusChange, ")");
    }
  }

  /**
   * Represents the action that should take place given the type of user and content on the checkout
   * @param subtotal The total price  of items on the checkout
   * @param isEnabled Represents if the order can be placed or not
   * @param primaryButtonStringRes Represents which text should be shown on the primary action label
   */
  public static final class BottomSheet extends CheckoutState {
    /**
     * Subtotal is preformatted display text and is compared as a string, not as an amount.
     */
    @NotNull public final String subtotal;
    public final boolean isEnabled;
    /**
     * A string resource id, compared by its integer value only.
     */
    public final int primaryButtonStringRes;

    public BottomSheet(@NotNull String subtotal, boolean isEnabled, int primaryButtonStringRes) {
      super(null);
      Intrinsics.checkNotNullParameter(subtotal, "subtotal");
      this.subtotal = subtotal;
      this.isEnabled = isEnabled;
      this.primaryButtonStringRes = primaryButtonStringRes;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof BottomSheet) {
          BottomSheet bottomSheet = (BottomSheet) obj;
          if (Intrinsics.areEqual(this.subtotal, bottomSheet.subtotal) && this.isEnabled == bottomSheet.isEnabled && this.primaryButtonStringRes == bottomSheet.primaryButtonStringRes) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      String subtotal = this.subtotal;
      int hashCode = (subtotal != null ? subtotal.hashCode() : 0) * 31;
      boolean enabled = this.isEnabled;
      if (enabled) {
        enabled = true;
      }
      // hash = (subtotal.hashCode() * 31 + (isEnabled ? 1 : 0)) * 31 + primaryButtonStringRes.
      return ((hashCode + (enabled ? 1 : 0)) * 31) + this.primaryButtonStringRes;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("BottomSheet(subtotal=");
      builder.append(this.subtotal);
      builder.append(", isEnabled=");
      builder.append(this.isEnabled);
      builder.append(", primaryButtonStringRes=");
      return e.d.a.a.a.q(builder, this.primaryButtonStringRes, ")");
    }
  }

  /**
   * Represents the state in which the address should be displayed
   * @param state The selected state
   */
  public static final class State extends CheckoutState {
    /**
     * Compared exactly, including case and whitespace.
     */
    @NotNull public final String state;

    public State(@NotNull String state) {
      super(null);
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof State) {
          State state2 = (State) obj;
          if (Intrinsics.areEqual(this.state, state2.state)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      String state = this.state;
      if (state != null) {
        return state.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("State(state=");
      return e.d.a.a.a.r(builder, this.state, ")");
    }
  }

  /**
   * Represents what should be shown in the shipping information section of the checkout
   * @param isVisible Indicates if the shipping information section should be visible or not
   */
  public static final class ShippingInformation extends CheckoutState {
    public final boolean isVisible;

    public ShippingInformation(boolean isVisible) {
      super(null);
      this.isVisible = isVisible;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ShippingInformation) {
          ShippingInformation shippingInformation = (ShippingInformation) obj;
          if (this.isVisible == shippingInformation.isVisible) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Returns 1 when visible and 0 otherwise.
     */
    public int hashCode() {
      boolean visible = this.isVisible;
      if (visible) {
        return 1;
      }
      return visible ? 1 : 0;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("ShippingInformation(isVisible=");
      return e.d.a.a.a.u(builder, this.isVisible, ")");
    }
  }

  /**
   * Represents the current state of the checkout, when we are loading data
   * @param isLoading Indicates if the loading indicator must be shown
   */
  public static final class IsLoading extends CheckoutState {
    public final boolean isLoading;

    public IsLoading(boolean isLoading) {
      super(null);
      this.isLoading = isLoading;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof IsLoading) {
          IsLoading isLoading2 = (IsLoading) obj;
          if (this.isLoading == isLoading2.isLoading) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Returns 1 while loading and 0 otherwise.
     */
    public int hashCode() {
      boolean loading = this.isLoading;
      if (loading) {
        return 1;
      }
      return loading ? 1 : 0;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("IsLoading(isLoading=");
      return e.d.a.a.a.u(builder, this.isLoading, ")");
    }
  }

  /**
   * Represents the address of the user that is needed to place an order
   * @param addressInformation The address the order is shipped to
   */
  public static final class ShipToAddress extends CheckoutState {
    /**
     * Equality delegates to CustomerAddressInformation, which compares all eight fields including
     * apartment.
     */
    @NotNull public final CustomerAddressInformation addressInformation;

    public ShipToAddress(@NotNull CustomerAddressInformation addressInformation) {
      super(null);
      Intrinsics.checkNotNullParameter(addressInformation, "addressInformation");
      this.addressInformation = addressInformation;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ShipToAddress) {
          ShipToAddress shipToAddress = (ShipToAddress) obj;
          if (Intrinsics.areEqual(this.addressInformation, shipToAddress.addressInformation)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      CustomerAddressInformation customerAddressInformation = this.addressInformation;
      if (customerAddressInformation != null) {
        return customerAddressInformation.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("ShipToAddress(addressInformation=");
      builder.append(this.addressInformation);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Represents a predicted address to be displayed inside the autocomplete
   * @param predictedAddress The basic address of the user
   */
  public static final class Address extends CheckoutState {
    /**
     * Equality and hash rely on PredictedAddress's own equals and hashCode.
     */
    @NotNull public final PredictedAddress predictedAddress;

    public Address(@NotNull PredictedAddress predictedAddress) {
      super(null);
      Intrinsics.checkNotNullParameter(predictedAddress, "predictedAddress");
      this.predictedAddress = predictedAddress;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Address) {
          Address address = (Address) obj;
          if (Intrinsics.areEqual(this.predictedAddress, address.predictedAddress)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      PredictedAddress predictedAddress = this.predictedAddress;
      if (predictedAddress != null) {
        return predictedAddress.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = e.d.a.a.a.z("Address(predictedAddress=");
      builder.append(this.predictedAddress);
      builder.append(")");
      return builder.toString();
    }
  }
}
