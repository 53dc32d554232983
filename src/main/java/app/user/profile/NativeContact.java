/*
 * Immutable value holder for a contact's number, avatar and name, with equality based on the
 * values of all three fields.
 */
package app.user.profile;

import kotlin.jvm.internal.Intrinsics;

public final class NativeContact {
    public final String number;
    public final String avatar;
    public final String name;

    /**
     * Number and name must be non-null; avatar alone may be null.
     */
    public NativeContact(String number, String avatar, String name) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(name, "name");
        this.number = number;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NativeContact) {
                NativeContact that = (NativeContact) other;
                // Each field comparison is null-safe, so two contacts that both lack an avatar can
                // still be equal.
                if (Intrinsics.areEqual(this.number, that.number) && Intrinsics.areEqual(this.avatar, that.avatar) && Intrinsics.areEqual(this.name, that.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the three field hashes with factor 31, counting null as 0, so it matches equals;
     * e.g. number "1" (49), avatar null, name "A" (65) gives 31*(31*49+0)+65 = 47154.
     */
    @Override
    public int hashCode() {
        String value = this.number;
        int result = value != null ? value.hashCode() : 0;
        value = this.avatar;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        value = this.name;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NativeContact(number=" + this.number + ", avatar=" + this.avatar + ", name=" + this.name + ")";
    }
}
