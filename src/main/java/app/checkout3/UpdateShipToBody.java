/*
 * Immutable Gson-mapped body pairing an address type with a shipping address. equals, hashCode and
 * toString use both fields, so equality also rests on ShippingAddress.equals and
 * ShippingAddress.hashCode.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class UpdateShipToBody {
    @SerializedName("type")
    public final AddressType type;
    @SerializedName("address")
    public final ShippingAddress address;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter, and neither has a default.
     */
    public UpdateShipToBody(AddressType type, ShippingAddress address) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(address, "address");
        this.type = type;
        this.address = address;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Both fields must match, while a body compared with itself returns true without
            // comparing any fields.
            return (obj instanceof UpdateShipToBody) && Intrinsics.areEqual(this.type, ((UpdateShipToBody) obj).type) && Intrinsics.areEqual(this.address, ((UpdateShipToBody) obj).address);
        }
        return true;
    }

    @Override
    public int hashCode() {
        AddressType addressType = this.type;
        int i = 0;
        // The hash is the type hash times 31 plus the address hash; the null branches give 0, but
        // the constructor never lets either field be null.
        int hashCode = (addressType != null ? addressType.hashCode() : 0) * 31;
        ShippingAddress shippingAddress = this.address;
        if (shippingAddress != null) {
            i = shippingAddress.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Output reads UpdateShipToBody(type=..., address=...), with the address in its own
        // toString form.
        StringBuilder sb = Outlines.builder("UpdateShipToBody(type=");
        sb.append(this.type);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
