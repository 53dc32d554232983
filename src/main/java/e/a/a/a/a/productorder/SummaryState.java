/*
 * Models what an order summary shows as one of two states: BuyNowSummary wraps a single
 * ProductSummary and ShoppingBagSummary wraps a list of them. Both compare and hash by their
 * wrapped value, so states built from equal summaries are equal. buyNowEmpty is a ready
 * BuyNowSummary around ProductSummary.emptySummary.
 */
package e.a.a.a.a.productorder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import n.u.c.f;

public abstract class SummaryState {
    public static final Companion Companion = new Companion(null);
    public static final BuyNowSummary buyNowEmpty;

    static {
        ProductSummary nullSummary = ProductSummary.nullSummary;
        ProductSummary emptySummary = ProductSummary.emptySummary;
        // Reading ProductSummary.emptySummary makes ProductSummary's static block run first, so
        // the wrapped instance is already built here.
        buyNowEmpty = new BuyNowSummary(emptySummary);
    }

    public SummaryState(f fVar) {
    }

    public static final class BuyNowSummary extends SummaryState {
        public final ProductSummary productSummary;

        /**
         * A null summary throws here, so productSummary is never null and hashCode can call it
         * directly.
         */
        public BuyNowSummary(ProductSummary productSummary2) {
            super(null);
            Intrinsics.checkNotNullParameter(productSummary2, "productSummary");
            this.productSummary = productSummary2;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && (o instanceof BuyNowSummary) && Intrinsics.areEqual(((BuyNowSummary) o).productSummary, this.productSummary);
        }

        @Override
        public int hashCode() {
            return this.productSummary.hashCode();
        }

        @Override
        public String toString() {
            return "BuyNowSummary(productSummary=" + this.productSummary + ")";
        }
    }

    public static final class ShoppingBagSummary extends SummaryState {
        public final List<ProductSummary> items;

        public ShoppingBagSummary(List<ProductSummary> list) {
            super(null);
            // The list is stored as given, so later changes to the caller's list show up in
            // equals, hashCode and toString.
            Intrinsics.checkNotNullParameter(list, "items");
            this.items = list;
        }

        // Two bags are equal when they hold equal items in the same order, which agrees with
        // hashCode.
        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof ShoppingBagSummary && Intrinsics.areEqual(this.items, ((ShoppingBagSummary) o).items));
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            return "ShoppingBagSummary(items=" + this.items + ")";
        }
    }

    public static final class Companion {
        public Companion(f fVar) {
        }
    }
}
