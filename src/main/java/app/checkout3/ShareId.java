/*
 * Gson model holding one shared product id from "sharedProductUuid". Equality and hashing go by
 * that string alone, and a missing key leaves it null, which hashes as 0.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class ShareId {

    @com.google.gson.annotations.SerializedName("sharedProductUuid")
    public String sharedProductUuid;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareId) {
                return Intrinsics.areEqual(this.sharedProductUuid, ((ShareId) obj).sharedProductUuid);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String sharedProductUuid = this.sharedProductUuid;
        if (sharedProductUuid != null) {
            return sharedProductUuid.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The printed label is shareId.
        StringBuilder sb = a.z("ShareId(shareId=");
        return a.r(sb, this.sharedProductUuid, ")");
    }
}
