/*
 * State type for the street text screen, with StreetText as its one shown subtype carrying a
 * non-null address. StreetText equality, hash code and string form all depend only on that
 * address.
 */
package app.streettext;

import kotlin.jvm.internal.Intrinsics;

public abstract class StreetTextState {

    public static final class StreetText extends StreetTextState {
        public final String address;

        public StreetText(String address) {
            // Passing null picks the constructor that takes a marker argument, and that
            // constructor ignores the marker.
            super(null);
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two StreetText values are equal exactly when their addresses are equal, whatever
                // the instances.
                return (obj instanceof StreetText) && Intrinsics.areEqual(this.address, ((StreetText) obj).address);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.address;
            // The constructor rejects null, so this is the address's own hash code, matching
            // equals.
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("StreetText(address="), this.address, ")");
        }
    }

    public StreetTextState() {
    }

    public StreetTextState(n.u.c.f marker) {
    }
}
