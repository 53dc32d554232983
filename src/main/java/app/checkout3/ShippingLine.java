/*
 * Describes one shipping line with a handle, a price and a title, as mutable fields that Gson
 * fills.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class ShippingLine {

    @SerializedName("handle")
    public String handle;
    @SerializedName("price")
    public double price;
    @SerializedName("title")
    public String title;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShippingLine)) return false;
        ShippingLine that = (ShippingLine) other;
        // Prices are compared through Double.compare, so equals agrees with Double.hashCode in
        // hashCode, including for NaN and signed zero.
        return Objects.equals(handle, that.handle) &&
            Double.compare(price, that.price) == 0 &&
            Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Folds handle, price and title with multiplier 31, with a null string adding 0.
        return ((handle != null ? handle.hashCode() : 0) * 31 + Double.hashCode(price)) * 31 + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShippingLine(handle=" + this.handle + ", price=" + this.price + ", title=" + this.title + ")";
    }
}
