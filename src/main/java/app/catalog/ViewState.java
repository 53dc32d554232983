/*
 * Defines the set of UI states a catalog screen receives: shopping bag visibility and count, a
 * snackbar message id, the product list, the loading flag, filter toggles, the selected sort, and
 * two shared states for idle and fetch error. Each data-carrying subclass is immutable, with
 * field-based equals and hashCode, so states built from the same data compare equal. Idle and
 * Error keep identity equality instead, so a freshly constructed one is not equal to its INSTANCE.
 */
package app.catalog;

import com.evdedex.maven.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Objects;

public abstract class ViewState {

    public ViewState() {}

    /**
     * The marker argument is ignored, and every subclass here passes null, so both constructors
     * behave identically.
     */
    public ViewState(DefaultConstructorMarker marker) {}

    public static final class ShoppingBag extends ViewState {
        public final boolean isVisible;
        public final int count;

        public ShoppingBag(boolean isVisible, int count) {
            super(null);
            this.isVisible = isVisible;
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShoppingBag)) {
                return false;
            }
            ShoppingBag other = (ShoppingBag) o;
            return isVisible == other.isVisible && count == other.count;
        }

        @Override
        public int hashCode() {
            // Example: visible with count 3 gives 31 + 3 = 34, and hidden with count 34 also gives
            // 34; equals still tells these two apart.
            return (isVisible ? 1 : 0) * 31 + count;
        }

        @Override
        public String toString() {
            return "ShoppingBag(isVisible=" + isVisible + ", count=" + count + ")";
        }
    }

    public static final class MessageSnackBar extends ViewState {
        public final int messageResId;

        /**
         * Uses the same default message id that bit 0 of the mask selects in the other
         * constructor.
         */
        public MessageSnackBar() {
            super(null);
            messageResId = R.string.shopping_bag_item_added;
        }

        public MessageSnackBar(int messageResId, int defaultsMask) {
            super(null);
            // Bit 0 of the mask selects the default message.
            int resId = (defaultsMask & 1) != 0 ? R.string.shopping_bag_item_added : messageResId;
            this.messageResId = resId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageSnackBar)) {
                return false;
            }
            MessageSnackBar other = (MessageSnackBar) o;
            return messageResId == other.messageResId;
        }

        @Override
        public int hashCode() {
            // The resource id is its own hash, so equal ids always hash alike.
            return messageResId;
        }

        @Override
        public String toString() {
            return "MessageSnackBar(messageResId=" + messageResId + ")";
        }
    }

    public static final class Products extends ViewState {
        public final List<Product> products;

        public Products(List<Product> products) {
            super(null);
            // Stored by reference, so equality follows any later change to the caller's list.
            this.products = products;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Products)) {
                return false;
            }
            Products other = (Products) o;
            return Objects.equals(products, other.products);
        }

        @Override
        public int hashCode() {
            return products != null ? products.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Products(products=" + products + ")";
        }
    }

    public static final class IsLoading extends ViewState {
        public final boolean isLoading;

        public IsLoading(boolean isLoading) {
            super(null);
            this.isLoading = isLoading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsLoading)) {
                return false;
            }
            IsLoading other = (IsLoading) o;
            return isLoading == other.isLoading;
        }

        @Override
        public int hashCode() {
            return isLoading ? 1 : 0;
        }

        @Override
        public String toString() {
            return "IsLoading(isLoading=" + isLoading + ")";
        }
    }

    public static final class FilterFlags extends ViewState {
        public final boolean showBestSeller;
        public final boolean showOnSale;

        public FilterFlags(boolean showBestSeller, boolean showOnSale) {
            super(null);
            this.showBestSeller = showBestSeller;
            this.showOnSale = showOnSale;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FilterFlags)) {
                return false;
            }
            FilterFlags other = (FilterFlags) o;
            return showBestSeller == other.showBestSeller && showOnSale == other.showOnSale;
        }

        @Override
        public int hashCode() {
            // The four flag combinations hash to 0, 1, 31 and 32, so they never collide.
            return (showBestSeller ? 1 : 0) * 31 + (showOnSale ? 1 : 0);
        }

        @Override
        public String toString() {
            // Prints as Filters, not FilterFlags, which matters when matching log output.
            return "Filters(showBestSeller=" + showBestSeller + ", showOnSale=" + showOnSale + ")";
        }
    }

    public static final class SelectedSort extends ViewState {
        public final String value;

        public SelectedSort(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectedSort)) {
                return false;
            }
            SelectedSort other = (SelectedSort) o;
            return Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            // A null sort value is allowed and hashes to 0, and equals treats two null values as
            // equal.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SelectedSort(value=" + value + ")";
        }
    }

    public static final class Idle extends ViewState {
        /**
         * There is no equals override, so only references to this instance compare equal to it.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * A failed product fetch; one shared instance, shown as the fetch-error snackbar.
     */
    public static final class Error extends ViewState {
        /**
         * Like Idle, this class relies on identity, so checks must compare against INSTANCE.
         */
        public static final Error INSTANCE = new Error();

        public Error() {
            super(null);
        }
    }

}
