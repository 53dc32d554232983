/*
 * Represents one shipping rate, with an id, a price, a title and a handle, plus a nested checkout
 * object; all the fields are mutable and Gson fills them. Equality and hashing include the nested
 * checkout, so they depend on its equals and hashCode.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class ShippingRate {

    @SerializedName("id")
    public String id;
    @SerializedName("price")
    public double price;
    @SerializedName("title")
    public String title;

    @SerializedName("checkout")
    public Checkout checkout;
    @SerializedName("handle")
    public String handle;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShippingRate)) return false;
        ShippingRate that = (ShippingRate) other;
        return Objects.equals(this.id, that.id) &&
            Double.compare(this.price, that.price) == 0 &&
            Objects.equals(this.title, that.title) &&
            Objects.equals(this.checkout, that.checkout) &&
            Objects.equals(this.handle, that.handle);
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order. A null id, title,
        // checkout or handle adds 0.
        return ((((((id != null ? id.hashCode() : 0) * 31 +
            Double.hashCode(price)) * 31 +
            (title != null ? title.hashCode() : 0)) * 31 +
            (checkout != null ? checkout.hashCode() : 0)) * 31 +
            (handle != null ? handle.hashCode() : 0)));
    }

    @Override
    public String toString() {
        // The nested checkout is printed through its own toString.
        return "ShippingRate(id=" + this.id + ", price=" + this.price + ", title=" + this.title + ", checkout=" + this.checkout + ", handle=" + this.handle + ")";
    }
}
