package app.shipping;

import app.common.util.Item;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * States of the shipping screen. Each one is bound as its own stream and updates only its part of
 * the screen.
 */
public abstract class ShippingViewState {

    /** The order summary header followed by one row per shipping method. */
    public static final class ItemsState extends ShippingViewState {
        public final List<Item> items;

        public ItemsState(List<Item> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }
    }

    /** The bottom bar: the total, whether the tax note shows, and whether the button is enabled. */
    public static final class BottomSheetState extends ShippingViewState {
        public final boolean isUpdate;
        public final String total;
        public final boolean showTaxIncluded;
        public final boolean isEnabled;

        public BottomSheetState(boolean isUpdate, String total, boolean showTaxIncluded, boolean isEnabled) {
            Intrinsics.checkNotNullParameter(total, "total");
            this.isUpdate = isUpdate;
            this.total = total;
            this.showTaxIncluded = showTaxIncluded;
            this.isEnabled = isEnabled;
        }
    }

    public static final class IsLoadingState extends ShippingViewState {
        public final boolean isLoading;

        public IsLoadingState(boolean isLoading) {
            this.isLoading = isLoading;
        }
    }

    /** The chosen method could not be saved to the checkout. */
    public static final class ErrorState extends ShippingViewState {
        public static final ErrorState INSTANCE = new ErrorState();
    }
}
