/*
 * Wraps a shop handle string as a one-field JSON object, with equality, hash and text based on
 * that string alone.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShopHandle {
    @SerializedName("handle")
    public final String handle;

    public ShopHandle(String handle) {
        // Rejects a null handle at construction, so a constructed instance always holds a non-null
        // handle.
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        this.handle = handle;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ShopHandle) && Intrinsics.areEqual(this.handle, ((ShopHandle) other).handle);
        }
        return true;
    }

    public int hashCode() {
        String str = this.handle;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        // Prints under the label Handle rather than the class name.
        StringBuilder sb = new StringBuilder("Handle(handle=");
        sb.append(this.handle);
        sb.append(")");
        return sb.toString();
    }
}
