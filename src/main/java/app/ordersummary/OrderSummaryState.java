/*
 * Immutable value types for the parts of the order summary screen: payment, product information,
 * price breakdown, footer, and four abstract groups for contact, promotion, title and selection
 * states. Types that carry values follow the Kotlin data-class pattern. Their constructors
 * null-check the required fields, and equals, hashCode and toString are built from every field in
 * declaration order. Cases with no data are singletons reached through INSTANCE and keep Object's
 * identity equality. PriceBreakdownPromotion and PriceBreakdownGiftCard do not extend the base
 * class; they appear only as parts of PriceBreakdown.
 */
package app.ordersummary;

import e.a.a.a.a.productorder.SummaryState;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderSummaryState {

    /**
     * A payment row. title, description and securityCode must be non-null. cardTypeDrawableRes and
     * error are nullable, so code reading this class has to handle null for those two.
     * isRemembered is a plain flag.
     */
    public static final class Payment extends OrderSummaryState {
        public final String title;
        public final Integer cardTypeDrawableRes;
        public final ErrorMessage error;
        public final boolean isRemembered;
        public final String description;
        public final String securityCode;

        public Payment(String title, Integer cardTypeDrawableRes, ErrorMessage error,
                       boolean isRemembered, String description, String securityCode) {
            // Checks run in the order title, description, securityCode, and each throws a Kotlin
            // null-pointer exception naming its parameter, so the first null among them decides
            // the message.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(securityCode, "securityCode");
            this.title = title;
            this.cardTypeDrawableRes = cardTypeDrawableRes;
            this.error = error;
            this.isRemembered = isRemembered;
            this.description = description;
            this.securityCode = securityCode;
        }

        @Override
        public boolean equals(Object other) {
            // The identity shortcut comes first, then instanceof. Because the class is final, only
            // another Payment can match, and all six fields must agree. Intrinsics.areEqual counts
            // two nulls as equal, which the nullable icon and error fields rely on.
            return this == other || ((other instanceof app.ordersummary.OrderSummaryState.Payment) && Intrinsics.areEqual(this.title, ((app.ordersummary.OrderSummaryState.Payment)other).title) && Intrinsics.areEqual(this.cardTypeDrawableRes, ((app.ordersummary.OrderSummaryState.Payment)other).cardTypeDrawableRes) && Intrinsics.areEqual(this.error, ((app.ordersummary.OrderSummaryState.Payment)other).error) && this.isRemembered == ((app.ordersummary.OrderSummaryState.Payment)other).isRemembered && Intrinsics.areEqual(this.description, ((app.ordersummary.OrderSummaryState.Payment)other).description) && Intrinsics.areEqual(this.securityCode, ((app.ordersummary.OrderSummaryState.Payment)other).securityCode));
        }

        @Override
        public int hashCode() {
            // A null field contributes 0. Each later field multiplies the running value by 31
            // before adding its own hash, so the order of fields affects the result.
            int result = this.title != null ? this.title.hashCode() : 0;
            result = 31 * result + (this.cardTypeDrawableRes != null ? this.cardTypeDrawableRes.hashCode() : 0);
            result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
            // The boolean adds 1 when true and 0 when false.
            result = 31 * result + (this.isRemembered ? 1 : 0);
            result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
            result = 31 * result + (this.securityCode != null ? this.securityCode.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Lists all six fields in declaration order, in Kotlin data-class form.
            return "Payment(title=" + this.title + ", cardTypeDrawableRes=" + this.cardTypeDrawableRes + ", error=" + this.error + ", isRemembered=" + this.isRemembered + ", description=" + this.description + ", securityCode=" + this.securityCode + ")";
        }
    }

    /**
     * Wraps the items SummaryState. Equality and hash defer entirely to that object, so two
     * ProductInformation values match exactly when their summaries are equal.
     */
    public static final class ProductInformation extends OrderSummaryState {
        public final SummaryState itemsSummary;

        public ProductInformation(SummaryState itemsSummary) {
            // Null is rejected here, so the null branch in hashCode below is not reached for
            // instances built through this constructor.
            Intrinsics.checkNotNullParameter(itemsSummary, "itemsSummary");
            this.itemsSummary = itemsSummary;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof app.ordersummary.OrderSummaryState.ProductInformation && Intrinsics.areEqual(this.itemsSummary, ((app.ordersummary.OrderSummaryState.ProductInformation)other).itemsSummary));
        }

        @Override
        public int hashCode() {
            return this.itemsSummary != null ? this.itemsSummary.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ProductInformation(itemsSummary=" + this.itemsSummary + ")";
        }
    }

    /**
     * Price rows held as strings. Only subtotal and currency are required. shipping, tax, total,
     * the gift card part and the promotion part may each be null.
     */
    public static final class PriceBreakdown extends OrderSummaryState {
        public final String subtotal;
        public final String shipping;
        public final String tax;
        public final String total;
        public final String currency;
        public final PriceBreakdownGiftCard priceBreakdownGiftCard;
        public final PriceBreakdownPromotion discountPriceBreakdown;

        public PriceBreakdown(String subtotal, String shipping, String tax, String total, String currency, PriceBreakdownGiftCard priceBreakdownGiftCard, PriceBreakdownPromotion discountPriceBreakdown) {
            Intrinsics.checkNotNullParameter(subtotal, "subtotal");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.subtotal = subtotal;
            this.shipping = shipping;
            this.tax = tax;
            this.total = total;
            this.currency = currency;
            this.priceBreakdownGiftCard = priceBreakdownGiftCard;
            this.discountPriceBreakdown = discountPriceBreakdown;
        }

        @Override
        public boolean equals(Object other) {
            // All seven fields must match. The gift card and promotion parts are compared with
            // their own equals, so distinct objects with equal contents still match.
            return this == other || ((other instanceof app.ordersummary.OrderSummaryState.PriceBreakdown) && Intrinsics.areEqual(this.subtotal, ((app.ordersummary.OrderSummaryState.PriceBreakdown)other).subtotal) && Intrinsics.areEqual(this.shipping, ((app.ordersummary.OrderSummaryState.PriceBreakdown)other).shipping) && Intrinsics.areEqual(this.tax, ((app.ordersummary.OrderSummaryState.PriceBreakdown)other).tax) && Intrinsics.areEqual(this.total, ((app.ordersummary.OrderSummaryState.PriceBreakdown)other).total) && Intrinsics.areEqual(this.currency, ((app.ordersummary.OrderSummaryState.PriceBreakdown)other).currency) && Intrinsics.areEqual(this.priceBreakdownGiftCard, ((app.ordersummary.OrderSummaryState.PriceBreakdown)other).priceBreakdownGiftCard) && Intrinsics.areEqual(this.discountPriceBreakdown, ((app.ordersummary.OrderSummaryState.PriceBreakdown)other).discountPriceBreakdown));
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order, so swapping the shipping and tax values
            // changes the hash even though the same strings are present.
            int result = this.subtotal != null ? this.subtotal.hashCode() : 0;
            result = 31 * result + (this.shipping != null ? this.shipping.hashCode() : 0);
            result = 31 * result + (this.tax != null ? this.tax.hashCode() : 0);
            result = 31 * result + (this.total != null ? this.total.hashCode() : 0);
            result = 31 * result + (this.currency != null ? this.currency.hashCode() : 0);
            result = 31 * result + (this.priceBreakdownGiftCard != null ? this.priceBreakdownGiftCard.hashCode() : 0);
            result = 31 * result + (this.discountPriceBreakdown != null ? this.discountPriceBreakdown.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PriceBreakdown(subtotal=" + this.subtotal + ", shipping=" + this.shipping + ", tax=" + this.tax + ", total=" + this.total + ", currency=" + this.currency + ", priceBreakdownGiftCard=" + this.priceBreakdownGiftCard + ", discountPriceBreakdown=" + this.discountPriceBreakdown + ")";
        }
    }

    /**
     * Promotion row held inside PriceBreakdown, with a nullable label and a required amount; it is
     * not an OrderSummaryState itself.
     */
    public static final class PriceBreakdownPromotion {
        public final String label;
        public final String amount;

        public PriceBreakdownPromotion(String label, String amount) {
            // Only amount is checked. A null label is accepted and compares equal to another null
            // label.
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.label = label;
            this.amount = amount;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof app.ordersummary.OrderSummaryState.PriceBreakdownPromotion) && Intrinsics.areEqual(this.label, ((app.ordersummary.OrderSummaryState.PriceBreakdownPromotion)other).label) && Intrinsics.areEqual(this.amount, ((app.ordersummary.OrderSummaryState.PriceBreakdownPromotion)other).amount));
        }

        @Override
        public int hashCode() {
            // Example: label null and amount "5" give 0 first, then 31 * 0 + 53 = 53, since a
            // one-character string hashes to its char code.
            int result = this.label != null ? this.label.hashCode() : 0;
            result = 31 * result + (this.amount != null ? this.amount.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PriceBreakdownPromotion(label=" + this.label + ", amount=" + this.amount + ")";
        }
    }

    /**
     * Gift card row held inside PriceBreakdown; both the visible characters and the amount are
     * required.
     */
    public static final class PriceBreakdownGiftCard {
        public final String visibleCharacters;
        public final String amount;

        public PriceBreakdownGiftCard(String visibleCharacters, String amount) {
            Intrinsics.checkNotNullParameter(visibleCharacters, "visibleCharacters");
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.visibleCharacters = visibleCharacters;
            this.amount = amount;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof app.ordersummary.OrderSummaryState.PriceBreakdownGiftCard) && Intrinsics.areEqual(this.visibleCharacters, ((app.ordersummary.OrderSummaryState.PriceBreakdownGiftCard)other).visibleCharacters) && Intrinsics.areEqual(this.amount, ((app.ordersummary.OrderSummaryState.PriceBreakdownGiftCard)other).amount));
        }

        @Override
        public int hashCode() {
            int result = this.visibleCharacters != null ? this.visibleCharacters.hashCode() : 0;
            result = 31 * result + (this.amount != null ? this.amount.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "PriceBreakdownGiftCard(visibleCharacters=" + this.visibleCharacters + ", amount=" + this.amount + ")";
        }
    }

    /**
     * Bottom bar state: the total text, an enabled flag and subtitleRes, an int compared by value
     * in equals.
     */
    public static final class Footer extends OrderSummaryState {

        public final String total;
        public final boolean isEnabled;
        public final int subtitleRes;

        public Footer(String total, boolean isEnabled, int subtitleRes) {
            Intrinsics.checkNotNullParameter(total, "total");
            this.total = total;
            this.isEnabled = isEnabled;
            this.subtitleRes = subtitleRes;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof app.ordersummary.OrderSummaryState.Footer) && Intrinsics.areEqual(this.total, ((app.ordersummary.OrderSummaryState.Footer)other).total) && this.isEnabled == ((app.ordersummary.OrderSummaryState.Footer)other).isEnabled && this.subtitleRes == ((app.ordersummary.OrderSummaryState.Footer)other).subtitleRes);
        }

        @Override
        public int hashCode() {
            int result = this.total != null ? this.total.hashCode() : 0;
            result = 31 * result + (this.isEnabled ? 1 : 0);
            // Example: total "1", isEnabled true and subtitleRes 7 give 49, then 31 * 49 + 1 =
            // 1520, then 31 * 1520 + 7 = 47127.
            result = 31 * result + Integer.hashCode(this.subtitleRes);
            return result;
        }

        @Override
        public String toString() {
            return "Footer(total=" + this.total + ", isEnabled=" + this.isEnabled + ", subtitleRes=" + this.subtitleRes + ")";
        }
    }

    /**
     * Groups the contact cases. ContactInfo carries a required title and ContactError a required
     * ErrorMessage, so code can branch on which subclass it holds.
     */
    public static abstract class ContactState extends OrderSummaryState {

        public ContactState() {
        }

        public static final class ContactInfo extends ContactState {

            public final String title;

            public ContactInfo(String title) {
                Intrinsics.checkNotNullParameter(title, "title");
                this.title = title;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof app.ordersummary.OrderSummaryState.ContactState.ContactInfo && Intrinsics.areEqual(this.title, ((app.ordersummary.OrderSummaryState.ContactState.ContactInfo)other).title));
            }

            @Override
            public int hashCode() {
                return this.title != null ? this.title.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ContactInfo(title=" + this.title + ")";
            }
        }

        /**
         * Equality and hash rely on ErrorMessage's own equals and hashCode, so two errors match
         * only as far as that class defines.
         */
        public static final class ContactError extends ContactState {

            public final ErrorMessage error;

            public ContactError(ErrorMessage error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof app.ordersummary.OrderSummaryState.ContactState.ContactError && Intrinsics.areEqual(this.error, ((app.ordersummary.OrderSummaryState.ContactState.ContactError)other).error));
            }

            @Override
            public int hashCode() {
                return this.error != null ? this.error.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ContactError(error=" + this.error + ")";
            }
        }
    }

    /**
     * Promotion cases. PromotionPending and PromotionNone are data-free singletons; Entered
     * carries the visible characters and the promotion code.
     */
    public static abstract class PromotionState extends OrderSummaryState {

        public PromotionState() {
        }

        public static final class PromotionPending extends PromotionState {
            /**
             * There are no equals or hashCode overrides, so comparisons rely on identity. A
             * separately constructed PromotionPending would not equal INSTANCE.
             */
            public static final app.ordersummary.OrderSummaryState.PromotionState.PromotionPending INSTANCE;

            static {
                app.ordersummary.OrderSummaryState.PromotionState.PromotionPending instance = new app.ordersummary.OrderSummaryState.PromotionState.PromotionPending();
                INSTANCE = instance;
            }
        }

        /**
         * PromotionNone is a different object from PromotionPending, so an identity or instanceof
         * check tells the two data-free cases apart.
         */
        public static final class PromotionNone extends PromotionState {
            public static final app.ordersummary.OrderSummaryState.PromotionState.PromotionNone INSTANCE;

            static {
                app.ordersummary.OrderSummaryState.PromotionState.PromotionNone instance = new app.ordersummary.OrderSummaryState.PromotionState.PromotionNone();
                INSTANCE = instance;
            }
        }

        public static final class Entered extends PromotionState {
            public final String visibleCharacters;
            public final String promotionCode;

            /**
             * Unlike the other value types, Entered has no null checks, so either field may be
             * null. areEqual treats null as equal to null, and the hash gives 0 for it.
             */
            public Entered(String visibleCharacters, String promotionCode) {
                this.visibleCharacters = visibleCharacters;
                this.promotionCode = promotionCode;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || ((other instanceof app.ordersummary.OrderSummaryState.PromotionState.Entered) && Intrinsics.areEqual(this.visibleCharacters, ((app.ordersummary.OrderSummaryState.PromotionState.Entered)other).visibleCharacters) && Intrinsics.areEqual(this.promotionCode, ((app.ordersummary.OrderSummaryState.PromotionState.Entered)other).promotionCode));
            }

            @Override
            public int hashCode() {
                int result = this.visibleCharacters != null ? this.visibleCharacters.hashCode() : 0;
                result = 31 * result + (this.promotionCode != null ? this.promotionCode.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "Entered(visibleCharacters=" + this.visibleCharacters + ", promotionCode=" + this.promotionCode + ")";
            }
        }
    }

    /**
     * Title cases: the TitleEmpty singleton when there is no title, or TitleValue holding a
     * required string.
     */
    public static abstract class TitleState extends OrderSummaryState {

        public TitleState() {
        }

        public static final class TitleEmpty extends TitleState {
            public static final app.ordersummary.OrderSummaryState.TitleState.TitleEmpty INSTANCE;

            static {
                app.ordersummary.OrderSummaryState.TitleState.TitleEmpty instance = new app.ordersummary.OrderSummaryState.TitleState.TitleEmpty();
                INSTANCE = instance;
            }
        }

        public static final class TitleValue extends TitleState {
            public final String title;

            public TitleValue(String title) {
                Intrinsics.checkNotNullParameter(title, "title");
                this.title = title;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || ((other instanceof app.ordersummary.OrderSummaryState.TitleState.TitleValue) && Intrinsics.areEqual(this.title, ((app.ordersummary.OrderSummaryState.TitleState.TitleValue)other).title));
            }

            @Override
            public int hashCode() {
                return this.title != null ? this.title.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Title(title=" + this.title + ")";
            }
        }
    }

    /**
     * Selection cases: the SelectedNone and SelectedPending singletons, or Selected with a
     * required title and description.
     */
    public static abstract class SelectedState extends OrderSummaryState {

        public SelectedState() {
        }

        public static final class SelectedNone extends SelectedState {
            public static final app.ordersummary.OrderSummaryState.SelectedState.SelectedNone INSTANCE;

            static {
                app.ordersummary.OrderSummaryState.SelectedState.SelectedNone instance = new app.ordersummary.OrderSummaryState.SelectedState.SelectedNone();
                INSTANCE = instance;
            }
        }

        public static final class SelectedPending extends SelectedState {
            public static final app.ordersummary.OrderSummaryState.SelectedState.SelectedPending INSTANCE;

            static {
                app.ordersummary.OrderSummaryState.SelectedState.SelectedPending instance = new app.ordersummary.OrderSummaryState.SelectedState.SelectedPending();
                INSTANCE = instance;
            }
        }

        public static final class Selected extends SelectedState {
            public final String title;
            public final String description;

            /**
             * title is checked before description, so when both are null the exception names
             * title.
             */
            public Selected(String title, String description) {
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(description, "description");
                this.title = title;
                this.description = description;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || ((other instanceof app.ordersummary.OrderSummaryState.SelectedState.Selected) && Intrinsics.areEqual(this.title, ((app.ordersummary.OrderSummaryState.SelectedState.Selected)other).title) && Intrinsics.areEqual(this.description, ((app.ordersummary.OrderSummaryState.SelectedState.Selected)other).description));
            }

            @Override
            public int hashCode() {
                // Order matters here too: swapping title and description gives a different hash,
                // and such values are unequal anyway.
                int result = this.title != null ? this.title.hashCode() : 0;
                result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "Selected(title=" + this.title + ", description=" + this.description + ")";
            }
        }
    }
}
