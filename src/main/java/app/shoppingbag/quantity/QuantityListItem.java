/*
 * List items for the quantity picker: a predefined numeric quantity with its selection flag, and a
 * "more" entry. Each passes its value to Item as the key and returns it as the payload.
 */
package app.shoppingbag.quantity;

import app.common.util.Item;

public abstract class QuantityListItem extends Item {
    public final Object value;

    QuantityListItem(Object value) {
        super(value);
        this.value = value;
    }

    @Override
    public Object getPayload() {
        return value;
    }

    public static final class PredefinedValue extends QuantityListItem {
        public final int quantity;

        public final boolean selected;

        public PredefinedValue(int quantity, boolean selected) {
            // The quantity is boxed to an Integer key, so rows differ by quantity; selected is
            // left out of the key but counted in equals.
            super(quantity);
            this.quantity = quantity;
            this.selected = selected;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PredefinedValue)) {
                return false;
            }
            PredefinedValue other = (PredefinedValue) o;
            return quantity == other.quantity && selected == other.selected;
        }

        @Override
        public int hashCode() {
            return quantity * 31 + (selected ? 1 : 0);
        }

        @Override
        public String toString() {
            return "PredefinedValue(quantity=" + quantity + ", isSelected=" + selected + ")";
        }

    }

    public static final class MoreItem extends QuantityListItem {
        public static final MoreItem INSTANCE = new MoreItem();

        public MoreItem() {
            // A string key, so it cannot collide with any Integer quantity key.
            super("MORE");
        }
    }

}
