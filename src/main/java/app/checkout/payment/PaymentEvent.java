/*
 * Models updates for the payment step as small immutable objects nested under the abstract
 * PaymentEvent base. Each one carries a single piece of state, such as a selected address, card
 * details, footer totals, a flag or a product summary. Every subclass compares and hashes by its
 * fields, so a new event with the same contents equals an earlier one. CardError is a plain value
 * held inside CardInfo rather than an event itself. AddressState groups the two address variants
 * under one intermediate base.
 */
package app.checkout.payment;

import android.text.Spannable;

import app.checkout.yourinformation.CustomerAddressInformation;
import app.common.util.Box;
import places.address.prediction.PredictedAddress;
import e.a.a.a.a.productorder.SummaryState;

import e.d.a.a.a;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.c.f;

/**
 * Abstract root with two empty constructors. The one taking f ignores its argument, and it is the
 * overload that super(null) in each subclass selects.
 */
public abstract class PaymentEvent {

    /**
     * Carries one non-null PredictedAddress; equality and hashing delegate to that object's own
     * equals and hashCode.
     */
    public static final class AddressSelection extends PaymentEvent {
        public final PredictedAddress predictedAddress;

        public AddressSelection(PredictedAddress predictedAddress) {
            super(null);
            Intrinsics.checkNotNullParameter(predictedAddress, "predictedAddress");
            this.predictedAddress = predictedAddress;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AddressSelection) {
                    return Intrinsics.areEqual(this.predictedAddress, ((AddressSelection) obj).predictedAddress);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            PredictedAddress predictedAddress = this.predictedAddress;
            return predictedAddress != null ? predictedAddress.hashCode() : 0;
        }

        public String toString() {
            StringBuilder H = a.z("AddressSelection(predictedAddress=");
            H.append(this.predictedAddress);
            H.append(")");
            return H.toString();
        }
    }

    /**
     * Not a PaymentEvent: a value attached to CardInfo. title and errorMessage may be null;
     * description is required.
     */
    public static final class CardError {
        public final String description;
        public final String errorMessage;
        public final String title;

        /**
         * Only bit 4 of i is read. When set, str3 is dropped and errorMessage is null; e.g. i = 4
         * gives (title, description, null) whatever str3 holds, and i = 0 keeps str3. The
         * description check runs first, so a null description throws even when the flag is set.
         */
        public CardError(String str, String str2, String str3, int i) {
            Intrinsics.checkNotNullParameter(str2, "description");
            int i2 = i & 4;
            this.title = str;
            this.description = str2;
            this.errorMessage = i2 != 0 ? null : str3;
        }

        public CardError(String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str2, "description");
            this.title = str;
            this.description = str2;
            this.errorMessage = str3;
        }

        /**
         * Compares all three fields null-safely, so two errors with null titles, equal
         * descriptions and null messages match.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CardError) {
                    CardError cardError = (CardError) obj;
                    return Intrinsics.areEqual(this.title, cardError.title) && Intrinsics.areEqual(this.description, cardError.description) && Intrinsics.areEqual(this.errorMessage, cardError.errorMessage);
                }
                return false;
            }
            return true;
        }

        /**
         * Computes 31*(31*hash(title) + hash(description)) + hash(errorMessage), with nulls
         * counting as 0.
         */
        public int hashCode() {
            String str = this.title;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.description;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.errorMessage;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            StringBuilder H = a.z("CardError(title=");
            H.append(this.title);
            H.append(", description=");
            H.append(this.description);
            H.append(", errorMessage=");
            return a.r(H, this.errorMessage, ")");
        }
    }

    /**
     * Carries a Box of Unit, so the payload is the box itself rather than any data. Whether two
     * ClearEvents are equal is decided entirely by Box.equals.
     */
    public static final class ClearEvent extends PaymentEvent {
        public final Box<Unit> box;

        public ClearEvent(Box<Unit> box) {
            super(null);
            Intrinsics.checkNotNullParameter(box, "box");
            this.box = box;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ClearEvent) {
                    return Intrinsics.areEqual(this.box, ((ClearEvent) obj).box);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Box<Unit> box = this.box;
            return box != null ? box.hashCode() : 0;
        }

        public String toString() {
            StringBuilder H = a.z("ClearEvent(box=");
            H.append(this.box);
            H.append(")");
            return H.toString();
        }
    }

    /**
     * Carries the expiration date as a single string, unlike CardInfo, which splits month and
     * year. No format is checked here, only non-null.
     */
    public static final class CreditCardExpirationDate extends PaymentEvent {
        public final String expirationDate;

        public CreditCardExpirationDate(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "expirationDate");
            this.expirationDate = str;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CreditCardExpirationDate) {
                    return Intrinsics.areEqual(this.expirationDate, ((CreditCardExpirationDate) obj).expirationDate);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.expirationDate;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            StringBuilder H = a.z("CreditCardExpirationDate(expirationDate=");
            return a.r(H, this.expirationDate, ")");
        }
    }

    /**
     * Wraps a state string; any non-null text is accepted as is.
     */
    public static final class PaymentState extends PaymentEvent {
        public final String state;

        public PaymentState(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "state");
            this.state = str;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PaymentState) {
                    return Intrinsics.areEqual(this.state, ((PaymentState) obj).state);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.state;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            StringBuilder H = a.z("PaymentState(state=");
            return a.r(H, this.state, ")");
        }
    }

    /**
     * total is required, while footerSubtitle may be null.
     */
    public static final class Footer extends PaymentEvent {
        public final String footerSubtitle;
        public final String total;

        public Footer(String str, String str2) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "total");
            this.total = str;
            this.footerSubtitle = str2;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Footer) {
                    Footer footer = (Footer) obj;
                    return Intrinsics.areEqual(this.total, footer.total) && Intrinsics.areEqual(this.footerSubtitle, footer.footerSubtitle);
                }
                return false;
            }
            return true;
        }

        /**
         * Computes 31*hash(total) + hash(footerSubtitle); e.g. a null subtitle leaves exactly
         * 31*hash(total).
         */
        public int hashCode() {
            String str = this.total;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.footerSubtitle;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder H = a.z("Footer(total=");
            H.append(this.total);
            H.append(", footerSubtitle=");
            return a.r(H, this.footerSubtitle, ")");
        }
    }

    /**
     * Single-flag event. hashCode maps true to 1 and false to 0, the same scheme used by
     * PurchaseDescription, RememberCard, SameAsShipping and CardState.
     */
    public static final class ProceedButton extends PaymentEvent {
        public final boolean isEnabled;

        public ProceedButton(boolean z) {
            super(null);
            this.isEnabled = z;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProceedButton) {
                    return this.isEnabled == ((ProceedButton) obj).isEnabled;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.isEnabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder H = a.z("ProceedButton(isEnabled=");
            return a.u(H, this.isEnabled, ")");
        }
    }

    /**
     * Wraps a non-null SummaryState; equality and hashing delegate to it.
     */
    public static final class ProductInformation extends PaymentEvent {
        public final SummaryState itemsSummary;

        public ProductInformation(SummaryState summaryState) {
            super(null);
            Intrinsics.checkNotNullParameter(summaryState, "itemsSummary");
            this.itemsSummary = summaryState;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductInformation) {
                    return Intrinsics.areEqual(this.itemsSummary, ((ProductInformation) obj).itemsSummary);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            SummaryState summaryState = this.itemsSummary;
            if (summaryState != null) {
                return summaryState.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder H = a.z("ProductInformation(itemsSummary=");
            H.append(this.itemsSummary);
            H.append(")");
            return H.toString();
        }
    }

    /**
     * isVisible is the only field, so two events with the same flag are equal.
     */
    public static final class PurchaseDescription extends PaymentEvent {
        public final boolean isVisible;

        public PurchaseDescription(boolean z) {
            super(null);
            this.isVisible = z;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PurchaseDescription) {
                    return this.isVisible == ((PurchaseDescription) obj).isVisible;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.isVisible;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder H = a.z("PurchaseDescription(isVisible=");
            return a.u(H, this.isVisible, ")");
        }
    }

    /**
     * isChecked is the only field and alone decides equality.
     */
    public static final class RememberCard extends PaymentEvent {
        public final boolean isChecked;

        public RememberCard(boolean z) {
            super(null);
            this.isChecked = z;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RememberCard) {
                    return this.isChecked == ((RememberCard) obj).isChecked;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.isChecked;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder H = a.z("RememberCard(isChecked=");
            return a.u(H, this.isChecked, ")");
        }
    }

    /**
     * isVisible is the only field and alone decides equality.
     */
    public static final class SameAsShipping extends PaymentEvent {
        public final boolean isVisible;

        public SameAsShipping(boolean z) {
            super(null);
            this.isVisible = z;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SameAsShipping) {
                    return this.isVisible == ((SameAsShipping) obj).isVisible;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.isVisible;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder H = a.z("SameAsShipping(isVisible=");
            return a.u(H, this.isVisible, ")");
        }
    }

    /**
     * Intermediate abstract base, so code can test for AddressState once before telling
     * AddressText from BillingAddressState.
     */
    public static abstract class AddressState extends PaymentEvent {

        /**
         * Holds the address as a Spannable, kept as given; the Spannable's own equals and hashCode
         * decide event equality.
         */
        public static final class AddressText extends AddressState {
            public final Spannable addressString;

            public AddressText(Spannable spannable) {
                super(null);
                Intrinsics.checkNotNullParameter(spannable, "addressString");
                this.addressString = spannable;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof AddressText) {
                        return Intrinsics.areEqual(this.addressString, ((AddressText) obj).addressString);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                Spannable spannable = this.addressString;
                return spannable != null ? spannable.hashCode() : 0;
            }

            public String toString() {
                StringBuilder H = a.z("SameAsShipping(addressString=");
                H.append((Object) this.addressString);
                H.append(")");
                return H.toString();
            }
        }

        /**
         * Holds structured CustomerAddressInformation rather than text; the value must be
         * non-null.
         */
        public static final class BillingAddressState extends AddressState {
            public final CustomerAddressInformation addressInfo;

            public BillingAddressState(CustomerAddressInformation customerAddressInformation) {
                super(null);
                Intrinsics.checkNotNullParameter(customerAddressInformation, "addressInfo");
                this.addressInfo = customerAddressInformation;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof BillingAddressState) {
                        return Intrinsics.areEqual(this.addressInfo, ((BillingAddressState) obj).addressInfo);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                CustomerAddressInformation customerAddressInformation = this.addressInfo;
                return customerAddressInformation != null ? customerAddressInformation.hashCode() : 0;
            }

            public String toString() {
                StringBuilder H = a.z("BillingAddress(addressInfo=");
                H.append(this.addressInfo);
                H.append(")");
                return H.toString();
            }
        }

        /**
         * Both constructors only forward to PaymentEvent; the f-typed one is the overload chosen
         * by the subclasses' super(null).
         */
        public AddressState() {
            super(null);
        }

        public AddressState(f fVar) {
            super(null);
        }
    }

    /**
     * Card form contents as plain strings, plus an int cardDrawableRes compared by value and an
     * optional CardError. Unlike PaymentCard, number here is a String rather than a CardNumber.
     */
    public static final class CardInfo extends PaymentEvent {
        public final CardError cardError;
        public final int cardDrawableRes;
        public final String expirationMonth;
        public final String expirationYear;
        public final boolean isRemembered;
        public final String number;
        public final String securityCode;

        /**
         * The four strings must be non-null; cardError is not checked and may be null.
         */
        public CardInfo(String str, String str2, String str3, String str4, boolean z, int i, CardError cardError) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "number");
            Intrinsics.checkNotNullParameter(str2, "expirationMonth");
            Intrinsics.checkNotNullParameter(str3, "expirationYear");
            Intrinsics.checkNotNullParameter(str4, "securityCode");
            this.number = str;
            this.expirationMonth = str2;
            this.expirationYear = str3;
            this.securityCode = str4;
            this.isRemembered = z;
            this.cardDrawableRes = i;
            this.cardError = cardError;
        }

        /**
         * All seven fields must match: isRemembered and cardDrawableRes by ==, cardError through
         * CardError.equals.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CardInfo) {
                    CardInfo cardInfo = (CardInfo) obj;
                    return Intrinsics.areEqual(this.number, cardInfo.number) && Intrinsics.areEqual(this.expirationMonth, cardInfo.expirationMonth) && Intrinsics.areEqual(this.expirationYear, cardInfo.expirationYear) && Intrinsics.areEqual(this.securityCode, cardInfo.securityCode) && this.isRemembered == cardInfo.isRemembered && this.cardDrawableRes == cardInfo.cardDrawableRes && Intrinsics.areEqual(this.cardError, cardInfo.cardError);
                }
                return false;
            }
            return true;
        }

        /**
         * Applies the same multiply-by-31 fold: four strings, then isRemembered as 1 or 0, then
         * cardDrawableRes as its raw int, then cardError with null as 0. E.g. with every string
         * hashing to 0, isRemembered true, res 5 and no error, the result is ((1*31)+5)*31 = 1116.
         */
        public int hashCode() {
            String str = this.number;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.expirationMonth;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.expirationYear;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.securityCode;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            boolean z = this.isRemembered;
            if (z) {
                z = true;
            }
            int i2 = (((hashCode4 + (z ? 1 : 0)) * 31) + this.cardDrawableRes) * 31;
            CardError cardError = this.cardError;
            if (cardError != null) {
                i = cardError.hashCode();
            }
            return i2 + i;
        }

        /**
         * Prints every field in constructor order; cardError appears through its own toString, or
         * as null.
         */
        public String toString() {
            StringBuilder H = a.z("CardInfo(number=");
            H.append(this.number);
            H.append(", expirationMonth=");
            H.append(this.expirationMonth);
            H.append(", expirationYear=");
            H.append(this.expirationYear);
            H.append(", securityCode=");
            H.append(this.securityCode);
            H.append(", isRemembered=");
            H.append(this.isRemembered);
            H.append(", cardDrawableRes=");
            H.append(this.cardDrawableRes);
            H.append(", cardError=");
            H.append(this.cardError);
            H.append(")");
            return H.toString();
        }
    }

    /**
     * isReadOnly is the only field and alone decides equality.
     */
    public static final class CardState extends PaymentEvent {
        public final boolean isReadOnly;

        public CardState(boolean z) {
            super(null);
            this.isReadOnly = z;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CardState) {
                    return this.isReadOnly == ((CardState) obj).isReadOnly;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.isReadOnly;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            StringBuilder H = a.z("CardState(isReadOnly=");
            return a.u(H, this.isReadOnly, ")");
        }
    }

    public PaymentEvent() {
    }

    public PaymentEvent(f fVar) {
    }
}
