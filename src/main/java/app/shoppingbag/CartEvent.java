/*
 * Events carried on a store's quantityProcessor. The shared ResetEvent is sent by
 * ResetOnErrorConsumer, and QuantityChangeConsumer builds QuantityChange from an out-of-stock
 * result's inventoryLevel.
 */
package app.shoppingbag;

public abstract class CartEvent {

    public static final class ResetEvent extends CartEvent {

        public static final ResetEvent INSTANCE = new ResetEvent();
        public ResetEvent() { super(null); }
    }

    public static final class QuantityChange extends CartEvent {

        /**
         * Stock level taken from the out-of-stock result. It alone decides equality, hash and
         * text, so two changes with the same level are interchangeable.
         */
        public final int availableInventoryLevel;

        public QuantityChange(int availableInventoryLevel) {
            super((n.u.c.f)null);
            this.availableInventoryLevel = availableInventoryLevel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CartEvent.QuantityChange) {
                    CartEvent.QuantityChange other = (CartEvent.QuantityChange)obj;
                    if (this.availableInventoryLevel == other.availableInventoryLevel) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the level itself, so a level of 3 hashes to 3 and equal events always
            // hash alike.
            return this.availableInventoryLevel;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.q(e.d.a.a.a.z("Quantity(availableInventoryLevel="), this.availableInventoryLevel, ")");
        }
    }

    public CartEvent() {
    }

    public CartEvent(n.u.c.f marker) {
    }
}
