/*
 * Models the two shipping cases of a checkout as value classes. NotRequiredShipping holds a card,
 * a remembered security code and prices, and RequiredShipping adds a selected rate handle and a
 * rate list. Each subclass passes its values to the abstract base, which keeps only the card, and
 * also stores its own copies, overriding getCard to return them. equals, hashCode and toString
 * cover every field of the subclass, so two states built from equal values compare equal and hash
 * alike.
 */
package app.ordersummary;

import app.checkout.payment.PaymentCard;
import app.checkout.CheckoutPrice;
import app.checkout3.ShippingRate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ShippingState {
  public final PaymentCard card;

  /**
   * rememberedCardCVV, prices and marker are accepted but not stored; only card reaches the base
   * field.
   */
  public ShippingState(PaymentCard card, String rememberedCardCVV, CheckoutPrice prices, DefaultConstructorMarker marker) {
    this.card = card;
  }

  public PaymentCard getCard() {
    return this.card;
  }

  public static final class NotRequiredShipping extends ShippingState {
    public final PaymentCard card;
    public final String rememberedCardCVV;
    public final CheckoutPrice prices;

    public NotRequiredShipping(PaymentCard card, String rememberedCardCVV, CheckoutPrice prices) {
      super(card, rememberedCardCVV, prices, null);
      this.card = card;
      this.rememberedCardCVV = rememberedCardCVV;
      this.prices = prices;
    }

    @Override
    public PaymentCard getCard() {
      return this.card;
    }

    /**
     * An identical reference returns true at once. Otherwise the other object must be a
     * NotRequiredShipping, so it never equals a RequiredShipping with the same card, and the
     * fields are compared pairwise, with null equal only to null.
     */
    public boolean equals(Object p1) {
      if(this != p1) {
        if(p1 instanceof ShippingState.NotRequiredShipping) {
          ShippingState.NotRequiredShipping other = (ShippingState.NotRequiredShipping)p1;
          if(Intrinsics.areEqual(this.card, other.card) && Intrinsics.areEqual(this.rememberedCardCVV, other.rememberedCardCVV) && Intrinsics.areEqual(this.prices, other.prices)) {
            return true;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }

    /**
     * Folds the field hashes in declaration order, multiplying by 31 between them, with null
     * counting as 0. For hashes card 2, code 3 and prices 5 the result is (2*31+3)*31+5 = 2020,
     * and int overflow wraps silently.
     */
    public int hashCode() {
      int pricesHash = 0;
      int hash;
      if(this.card != null) {
        hash = this.card.hashCode();
      } else {
        hash = 0;
      }

      hash *= 31;
      int cvvHash;
      if(this.rememberedCardCVV != null) {
        cvvHash = this.rememberedCardCVV.hashCode();
      } else {
        cvvHash = 0;
      }

      hash = (hash + cvvHash) * 31;
      if(this.prices != null) {
        pricesHash = this.prices.hashCode();
      }

      return hash + pricesHash;
    }

    public String toString() {
      return "NotRequiredShipping(card=" + this.card + ", rememberedCardCVV=" + this.rememberedCardCVV + ", prices=" + this.prices + ")";
    }
  }

  public static final class RequiredShipping extends ShippingState {
    public final String selectedHandle;
    public final List<ShippingRate> rates;
    public final CheckoutPrice prices;
    public final PaymentCard card;
    public final String rememberedCardCVV;

    public RequiredShipping(String selectedHandle, List<ShippingRate> rates, CheckoutPrice prices, PaymentCard card, String rememberedCardCVV) {
      super(card, rememberedCardCVV, prices, null);
      this.selectedHandle = selectedHandle;
      this.rates = rates;
      this.prices = prices;
      this.card = card;
      this.rememberedCardCVV = rememberedCardCVV;
    }

    @Override
    public PaymentCard getCard() {
      return this.card;
    }

    /**
     * All five fields must match pairwise, and the other object must be a RequiredShipping.
     */
    public boolean equals(Object p1) {
      if(this != p1) {
        if(p1 instanceof ShippingState.RequiredShipping) {
          ShippingState.RequiredShipping other = (ShippingState.RequiredShipping)p1;
          if(Intrinsics.areEqual(this.selectedHandle, other.selectedHandle) && Intrinsics.areEqual(this.rates, other.rates) && Intrinsics.areEqual(this.prices, other.prices) && Intrinsics.areEqual(this.card, other.card) && Intrinsics.areEqual(this.rememberedCardCVV, other.rememberedCardCVV)) {
            return true;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }

    /**
     * Folds selectedHandle, rates, prices, card and rememberedCardCVV in that order, multiplying
     * by 31 before adding each next hash. If every hash is 1 the result is 954305, and all-null
     * fields give 0.
     */
    public int hashCode() {
      int zero = 0;
      int hash;
      if(this.selectedHandle != null) {
        hash = this.selectedHandle.hashCode();
      } else {
        hash = 0;
      }

      hash *= 31;
      int combined;
      if(this.rates != null) {
        combined = this.rates.hashCode();
      } else {
        combined = 0;
      }

      combined = (hash + combined) * 31;
      int fieldHash;
      if(this.prices != null) {
        fieldHash = this.prices.hashCode();
      } else {
        fieldHash = 0;
      }

      combined = (combined + fieldHash) * 31;
      if(this.card != null) {
        fieldHash = this.card.hashCode();
      } else {
        fieldHash = 0;
      }

      fieldHash = (combined + fieldHash) * 31;
      // hash is reused as the code's contribution and reset to 0, so a null code adds nothing.
      hash = zero;
      if(this.rememberedCardCVV != null) {
        hash = this.rememberedCardCVV.hashCode();
      }

      return fieldHash + hash;
    }

    public String toString() {
      return "RequiredShipping(selectedHandle=" + this.selectedHandle + ", rates=" + this.rates + ", prices=" + this.prices + ", card=" + this.card + ", rememberedCardCVV=" + this.rememberedCardCVV + ")";
    }
  }
}
