/*
 * State hierarchy for the bag screen. EmptyState is a shared singleton. ItemsState holds the rows,
 * a formatted subtotal, the checkout button flag and an optional message resource. ToastState
 * holds a message resource and an optional inventory level. ItemsState and ToastState define
 * field-based equals, hashCode and toString, so two instances with equal fields compare equal.
 */
package app.shoppingbag.ui;

import app.shoppingbag.listeners.ShoppingBagListItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BagViewState {

    public static final class EmptyState extends BagViewState {
        /**
         * Shared instance. EmptyState defines no equals, so comparisons depend on identity and
         * code should use INSTANCE.
         */
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class ItemsState extends BagViewState {
        public final boolean isPrimaryButtonEnabled;
        /**
         * A string resource id, or null when no out-of-stock message should show.
         */
        public final Integer outOfStockMessageRes;
        /**
         * Already formatted for display, as produced by PriceBagStateMapper.
         */
        public final String subtotal;
        public final List<ShoppingBagListItem> items;

        public ItemsState(List<? extends ShoppingBagListItem> items, String subtotal, boolean isPrimaryButtonEnabled, Integer outOfStockMessageRes) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(subtotal, "subtotal");
            // The list is stored by reference under the wider element type, not copied.
            this.items = (List<ShoppingBagListItem>) items;
            this.subtotal = subtotal;
            this.isPrimaryButtonEnabled = isPrimaryButtonEnabled;
            this.outOfStockMessageRes = outOfStockMessageRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ItemsState) {
                    ItemsState itemsState = (ItemsState) obj;
                    // Rows compare with list equality, so each row state's own equals decides.
                    if (Intrinsics.areEqual(this.items, itemsState.items) && Intrinsics.areEqual(this.subtotal, itemsState.subtotal)) {
                        // Negating both flags still tests them for equality.
                        if (!this.isPrimaryButtonEnabled == !itemsState.isPrimaryButtonEnabled
                                && Intrinsics.areEqual(this.outOfStockMessageRes, itemsState.outOfStockMessageRes)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<ShoppingBagListItem> list = this.items;
            int subtotalHash = 0;
            // Builds the hash as ((items·31 + subtotal)·31 + flag)·31 + message. A null field
            // contributes 0.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            String str = this.subtotal;
            if (str != null) {
                subtotalHash = str.hashCode();
            }
            int withSubtotal = (hashCode + subtotalHash) * 31;
            boolean enabled = this.isPrimaryButtonEnabled;
            // The flag contributes 1 when true and 0 when false.
            int enabledHash = 1;
            if (!enabled) {
                enabledHash = enabled ? 1 : 0;
            }
            int withEnabled = (withSubtotal + enabledHash) * 31;
            Integer messageRes = this.outOfStockMessageRes;
            return withEnabled + (messageRes != null ? messageRes.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Appends all four fields with their labels after the starting text, in constructor
            // order.
            StringBuilder builder = e.d.a.a.a.z("BagItems(items=");
            builder.append(this.items);
            builder.append(", subtotal=");
            builder.append(this.subtotal);
            builder.append(", isPrimaryButtonEnabled=");
            builder.append(this.isPrimaryButtonEnabled);
            builder.append(", outOfStockMessageRes=");
            builder.append(this.outOfStockMessageRes);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class ToastState extends BagViewState {
        /**
         * Null for a reset event. For a quantity change, PriceBagStateMapper fills in the
         * available inventory level.
         */
        public final Integer inventoryLevel;
        public final int messageRes;

        public ToastState(int messageRes, Integer inventoryLevel) {
            super(null);
            this.messageRes = messageRes;
            this.inventoryLevel = inventoryLevel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToastState) {
                    ToastState toastState = (ToastState) obj;
                    if (this.messageRes == toastState.messageRes && Intrinsics.areEqual(this.inventoryLevel, toastState.inventoryLevel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, message resource m with level 5 hashes to m·31 + 5, since an Integer
            // hashes to its value.
            int messageHash = this.messageRes * 31;
            Integer level = this.inventoryLevel;
            return messageHash + (level != null ? level.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = e.d.a.a.a.z("Toast(messageRes=");
            builder.append(this.messageRes);
            builder.append(", inventoryLevel=");
            builder.append(this.inventoryLevel);
            builder.append(")");
            return builder.toString();
        }
    }

    public BagViewState() {
    }

    /**
     * Subclasses call this with null, and it only delegates to the no-argument constructor.
     */
    public BagViewState(n.u.c.f marker) {
        this();
    }
}
