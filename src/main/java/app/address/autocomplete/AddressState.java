/*
 * The screen states for address autocomplete: a singleton Reset marker and a PlacePrediction that
 * holds the current item list. The view model binds a flow of each kind separately.
 */
package app.address.autocomplete;

import app.common.util.Box;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressState {
    public AddressState() {
    }

    public static final class Reset extends AddressState {
        public static final Reset instance = new Reset();
        /**
         * This box is static, so a single box is shared by every Reset. The view model puts Unit
         * into it before emitting Reset.
         */
        public static final Box<kotlin.Unit> event = new Box<>(null);

        public Reset() {
            super(null);
        }
    }

    public static final class PlacePrediction extends AddressState {
        public final List<PlaceAddressItem> places;

        public PlacePrediction(List<? extends PlaceAddressItem> places) {
            super(null);
            Intrinsics.checkNotNullParameter(places, "places");
            this.places = (List<PlaceAddressItem>) places;
        }

        @Override
        public boolean equals(Object other) {
            // Equality compares list contents. Two predictions built from equal lists are equal
            // even when they are distinct objects.
            return this == other || ((other instanceof PlacePrediction) && Intrinsics.areEqual(this.places, ((PlacePrediction) other).places));
        }

        @Override
        public int hashCode() {
            List<PlaceAddressItem> list = this.places;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = e.d.a.a.a.z("PlacePrediction(places=");
            builder.append(this.places);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Subclasses call super(null), which selects this one-argument constructor. The argument is
     * ignored.
     */
    public AddressState(n.u.c.f marker) {
    }
}
