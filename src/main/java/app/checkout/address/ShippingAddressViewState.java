/*
 * Holds the values AddressViewModel emits to the shipping-address screen, one subclass per part of
 * it: an edit error, the loading flag, an address prediction, the selected state, bottom sheet
 * enablement, validation errors and the current address. Each data-carrying subclass compares and
 * hashes by its single field, so two states with equal values are interchangeable, and Error is
 * one shared instance. Subclasses call the marker constructor with null, which, like the
 * no-argument one, does nothing.
 */
package app.checkout.address;

import app.checkout.yourinformation.AddressErrorField;
import app.checkout.yourinformation.CustomerAddressInformation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.PredictedAddress;

import java.util.Set;

public abstract class ShippingAddressViewState {
   public ShippingAddressViewState() {
   }

   public ShippingAddressViewState(DefaultConstructorMarker marker) {
   }

   /**
    * Carries no data; EditErrorStateMapper returns this one instance for every edit error.
    */
   public static final class Error extends ShippingAddressViewState {
      public static final Error instance = new Error();

      public Error() {
         super(null);
      }
   }

   public static final class Loading extends ShippingAddressViewState {
      /**
       * Mirrors isLoadingPublisher and is built by LoadingStateMapper.
       */
      public final boolean isLoading;

      public Loading(boolean isLoading) {
         super(null);
         this.isLoading = isLoading;
      }

      @Override
      public boolean equals(Object other) {
         // The same reference is equal at once; otherwise the state is equal only to another
         // Loading with the same flag.
         if (this != other) {
            if (other instanceof Loading) {
               Loading that = (Loading) other;
               if (this.isLoading == that.isLoading) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Gives 1 for true and 0 for false; the conditional leaves both values unchanged.
         int loading = this.isLoading ? 1 : 0;
         return loading != 0 ? 1 : loading;
      }

      @Override
      public String toString() {
         return "Loading(isLoading=" + this.isLoading + ")";
      }
   }

   public static final class AddressPrediction extends ShippingAddressViewState {
      /**
       * Checked non-null in the constructor and final, so the zero branch in hashCode is not
       * reached for it.
       */
      public final PredictedAddress address;

      public AddressPrediction(PredictedAddress address) {
         super(null);
         Intrinsics.checkNotNullParameter(address, "address");
         this.address = address;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof AddressPrediction) {
               AddressPrediction that = (AddressPrediction) other;
               // Delegates to PredictedAddress.equals through the null-safe Intrinsics.areEqual.
               if (Intrinsics.areEqual(this.address, that.address)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         PredictedAddress address = this.address;
         int hash;
         if (address != null) {
            hash = address.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "AddressPrediction(address=" + this.address + ")";
      }
   }

   public static final class State extends ShippingAddressViewState {
      /**
       * The selected state as given by the states repository; it is never null after construction.
       */
      public final String state;

      public State(String state) {
         super(null);
         Intrinsics.checkNotNullParameter(state, "state");
         this.state = state;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof State) {
               State that = (State) other;
               if (Intrinsics.areEqual(this.state, that.state)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Uses String.hashCode, which matches the areEqual comparison in equals.
         String state = this.state;
         int hash;
         if (state != null) {
            hash = state.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "State(state=" + this.state + ")";
      }
   }

   public static final class BottomSheet extends ShippingAddressViewState {
      /**
       * Set by FieldsLoadingCombiner to fieldsFilledIn && !isLoading: filled true with loading
       * false gives true, and any other pair gives false.
       */
      public final boolean isEnabled;

      public BottomSheet(boolean isEnabled) {
         super(null);
         this.isEnabled = isEnabled;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof BottomSheet) {
               BottomSheet that = (BottomSheet) other;
               if (this.isEnabled == that.isEnabled) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Same scheme as Loading: 1 for true, 0 for false.
         int enabled = this.isEnabled ? 1 : 0;
         return enabled != 0 ? 1 : enabled;
      }

      @Override
      public String toString() {
         return "BottomSheet(isEnabled=" + this.isEnabled + ")";
      }
   }

   public static final class ValidationErrors extends ShippingAddressViewState {
      public final Set<AddressErrorField> errors;

      public ValidationErrors(Set<? extends AddressErrorField> errors) {
         super(null);
         Intrinsics.checkNotNullParameter(errors, "errors");
         // The cast only widens the wildcard type and makes no copy, so the state refers to the
         // caller's set.
         this.errors = (Set<AddressErrorField>) errors;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ValidationErrors) {
               ValidationErrors that = (ValidationErrors) other;
               // Set equality compares contents, so {ZIP} built by different code paths still
               // counts as the same state.
               if (Intrinsics.areEqual(this.errors, that.errors)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Set<AddressErrorField> errors = this.errors;
         int hash;
         // errors is non-null after the constructor check, so the hash is the set's content hash
         // and equal sets hash alike.
         if (errors != null) {
            hash = errors.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "ValidationErrors(errors=" + this.errors + ")";
      }
   }

   public static final class ShippingAddress extends ShippingAddressViewState {
      /**
       * The address from the checkout store; equality and hashing delegate to
       * CustomerAddressInformation.
       */
      public final CustomerAddressInformation address;

      public ShippingAddress(CustomerAddressInformation address) {
         super(null);
         Intrinsics.checkNotNullParameter(address, "address");
         this.address = address;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ShippingAddress) {
               ShippingAddress that = (ShippingAddress) other;
               if (Intrinsics.areEqual(this.address, that.address)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         CustomerAddressInformation address = this.address;
         int hash;
         if (address != null) {
            hash = address.hashCode();
         } else {
            hash = 0;
         }

         return hash;
      }

      @Override
      public String toString() {
         return "ShippingAddress(address=" + this.address + ")";
      }
   }
}
