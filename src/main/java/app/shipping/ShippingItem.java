/*
 * Models the rows of the shipping list as two kinds of Item: a HeaderItem that carries the order
 * summary, and a ShippingMethod for each option. Both are value types whose equals and hashCode
 * cover every field, so two items are equal only when all their values match. The id passed to
 * Item is the method's title for a ShippingMethod and the fixed string Header for a HeaderItem.
 */
package app.shipping;

import app.common.util.Item;
import e.a.a.a.a.productorder.SummaryState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see ShippingListItemType
 * @see ShippingAdapter
 */
public abstract class ShippingItem extends Item {

    /**
     * The marker parameter is ignored; only id reaches Item.
     */
    public ShippingItem(String id, DefaultConstructorMarker marker) {
        super(id);
    }

    /**
     * One selectable option. handle is what a tap reports, while title doubles as the Item id.
     */
    public static final class ShippingMethod extends ShippingItem {

        public final String currency;
        public final String description;
        public final String handle;
        public final boolean isSelected;
        public final double price;
        public final String priceText;
        public final boolean taxIncluded;
        public final String title;
        public final double totalPrice;

        /**
         * description is the only String that may be null; handle, title, priceText and currency
         * are checked.
         */
        public ShippingMethod(String handle, String title, String description, String priceText, double totalPrice, boolean isSelected, String currency, double price, boolean taxIncluded) {
            // Two methods with the same title share an Item id, even when their handles differ.
            super(title, null);
            Intrinsics.checkNotNullParameter(handle, "handle");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(priceText, "priceText");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.handle = handle;
            this.title = title;
            this.description = description;
            this.priceText = priceText;
            this.totalPrice = totalPrice;
            this.isSelected = isSelected;
            this.currency = currency;
            this.price = price;
            this.taxIncluded = taxIncluded;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShippingMethod) {
                    ShippingMethod shippingMethod = (ShippingMethod) obj;
                    // The doubles are compared with Double.compare, so NaN equals NaN and 0.0
                    // differs from -0.0. This matches the Double.hashCode used below.
                    return Intrinsics.areEqual(this.handle, shippingMethod.handle) && Intrinsics.areEqual(this.title, shippingMethod.title) && Intrinsics.areEqual(this.description, shippingMethod.description) && Intrinsics.areEqual(this.priceText, shippingMethod.priceText) && Double.compare(this.totalPrice, shippingMethod.totalPrice) == 0 && this.isSelected == shippingMethod.isSelected && Intrinsics.areEqual(this.currency, shippingMethod.currency) && Double.compare(this.price, shippingMethod.price) == 0 && this.taxIncluded == shippingMethod.taxIncluded;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Multiply-by-31 hash over the fields in constructor order, where null strings count 0
            // and booleans count 1 or 0. For example, with every string null, both doubles 0.0 and
            // both flags false, each term is 0 and the hash is 0.
            int hashCode = (this.handle != null ? this.handle.hashCode() : 0) * 31;
            hashCode = (hashCode + (this.title != null ? this.title.hashCode() : 0)) * 31;
            hashCode = (hashCode + (this.description != null ? this.description.hashCode() : 0)) * 31;
            hashCode = (((hashCode + (this.priceText != null ? this.priceText.hashCode() : 0)) * 31) + Double.valueOf(this.totalPrice).hashCode()) * 31;
            hashCode = (hashCode + (this.isSelected ? 1 : 0)) * 31;
            hashCode = (((hashCode + (this.currency != null ? this.currency.hashCode() : 0)) * 31) + Double.valueOf(this.price).hashCode()) * 31;
            return hashCode + (this.taxIncluded ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShippingMethod(handle=");
            sb.append(this.handle);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", priceText=");
            sb.append(this.priceText);
            sb.append(", totalPrice=");
            sb.append(this.totalPrice);
            sb.append(", isSelected=");
            sb.append(this.isSelected);
            sb.append(", currency=");
            sb.append(this.currency);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(", taxIncluded=");
            sb.append(this.taxIncluded);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Header row. Every instance uses the same Item id, Header, and equality depends only on
     * itemsSummary.
     */
    public static final class HeaderItem extends ShippingItem {

        public final SummaryState itemsSummary;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HeaderItem) {
                    HeaderItem headerItem = (HeaderItem) obj;
                    return Intrinsics.areEqual(this.itemsSummary, headerItem.itemsSummary);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SummaryState summaryState = this.itemsSummary;
            return summaryState != null ? summaryState.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("HeaderItem(itemsSummary=");
            sb.append(this.itemsSummary);
            sb.append(")");
            return sb.toString();
        }

        public HeaderItem(SummaryState summaryState) {
            super("Header", null);
            // itemsSummary is checked non-null here, so hashCode's null branch is never reached
            // for a constructed item.
            Intrinsics.checkNotNullParameter(summaryState, "itemsSummary");
            this.itemsSummary = summaryState;
        }
    }
}
