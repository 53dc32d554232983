/*
 * Immutable set of checkout amounts held as doubles, plus whether taxes are included in the total.
 * The constructor can derive the subtotal from the other amounts when bit 64 of defaultsMask is
 * set; equals, hashCode and toString cover all seven values.
 */
package app.checkout;

public final class CheckoutPrice {
    public static final CheckoutPrice EMPTY;
    public static final CheckoutPrice NO_PRICE;
    public final double discountAmount;
    public final double paymentDue;
    public final double shippingPrice;
    public final double subTotalPrice;
    public final double taxPrice;
    public final boolean taxesIncluded;
    public final double totalPrice;

    /**
     * Only bit 64 of defaultsMask is read; any other bits have no effect, and subTotalPrice is
     * ignored whenever that bit is set.
     */
    public CheckoutPrice(double totalPrice, double paymentDue, double taxPrice, double shippingPrice, boolean taxesIncluded, double discountAmount, double subTotalPrice, int defaultsMask) {
        double computedSubTotal;
        // Bit 64 set: the subtotal is derived from the other amounts instead of taken as given.
        if ((defaultsMask & 64) != 0) {
            // With taxes included, tax is not subtracted again: total 100, shipping 5 and discount
            // 10 give 10 + (100 - 5) = 105; with tax 8 not included they give 10 + (100 - 8 - 5) =
            // 97.
            computedSubTotal = discountAmount + (taxesIncluded ? totalPrice - shippingPrice : (totalPrice - taxPrice) - shippingPrice);
        } else {
            computedSubTotal = subTotalPrice;
        }
        this.totalPrice = totalPrice;
        this.paymentDue = paymentDue;
        this.taxPrice = taxPrice;
        this.shippingPrice = shippingPrice;
        this.taxesIncluded = taxesIncluded;
        this.discountAmount = discountAmount;
        this.subTotalPrice = computedSubTotal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Unlike ==, Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, and
            // Double.hashCode below agrees with it.
            return (obj instanceof CheckoutPrice) && Double.compare(this.totalPrice, ((CheckoutPrice) obj).totalPrice) == 0 && Double.compare(this.paymentDue, ((CheckoutPrice) obj).paymentDue) == 0 && Double.compare(this.taxPrice, ((CheckoutPrice) obj).taxPrice) == 0 && Double.compare(this.shippingPrice, ((CheckoutPrice) obj).shippingPrice) == 0 && this.taxesIncluded == ((CheckoutPrice) obj).taxesIncluded && Double.compare(this.discountAmount, ((CheckoutPrice) obj).discountAmount) == 0 && Double.compare(this.subTotalPrice, ((CheckoutPrice) obj).subTotalPrice) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((Double.hashCode(this.totalPrice) * 31) + Double.hashCode(this.paymentDue)) * 31) + Double.hashCode(this.taxPrice)) * 31) + Double.hashCode(this.shippingPrice)) * 31;
        return ((((hashCode + (this.taxesIncluded ? 1 : 0)) * 31) + Double.hashCode(this.discountAmount)) * 31) + Double.hashCode(this.subTotalPrice);
    }

    @Override
    public String toString() {
        // Amounts use Double's default formatting, so 5 prints as 5.0.
        StringBuilder sb = new StringBuilder("CheckoutPrice(totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", paymentDue=");
        sb.append(this.paymentDue);
        sb.append(", taxPrice=");
        sb.append(this.taxPrice);
        sb.append(", shippingPrice=");
        sb.append(this.shippingPrice);
        sb.append(", taxesIncluded=");
        sb.append(this.taxesIncluded);
        sb.append(", discountAmount=");
        sb.append(this.discountAmount);
        sb.append(", subTotalPrice=");
        sb.append(this.subTotalPrice);
        sb.append(")");
        return sb.toString();
    }

    static {
        double zero = 0.0d;
        // With mask 64 and every amount zero, the derived subtotal is 0 + (0 - 0 - 0) = 0.
        EMPTY = new CheckoutPrice(zero, zero, zero, zero, false, zero, zero, 64);
        NO_PRICE = null;
    }
}
