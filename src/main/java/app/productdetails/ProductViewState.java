/*
 * Defines the set of view states for the product details screen: share, bottom-sheet buttons,
 * loading, selected variant, details header, and an out-of-stock branch with an empty case and an
 * item case. Each state carrying data is an immutable value with equality, hash and text form over
 * its own fields. Every subclass constructor calls super(null), which goes through the marker
 * constructor to the no-argument one.
 */
package app.productdetails;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ProductViewState {
    public ProductViewState() {
    }

    /**
     * The marker argument is ignored. Subclasses reach this constructor by passing null.
     */
    public ProductViewState(n.u.c.f marker) {
        this();
    }

    public static final class ShareProductState extends ProductViewState {
        public final String shareId;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // A state is equal only to another ShareProductState with an equal shareId. A
                // different state type is never equal, even if it is built from the same id.
                return (obj instanceof ShareProductState) && Intrinsics.areEqual(this.shareId, ((ShareProductState) obj).shareId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.shareId;
            if (id != null) {
                return id.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // The text form is labelled ShareProduct.
            return a.r(a.z("ShareProduct(shareId="), this.shareId, ")");
        }

        public ShareProductState(String shareId) {
            super(null);
            Intrinsics.checkNotNullParameter(shareId, "shareId");
            this.shareId = shareId;
        }
    }

    public static final class BottomSheetState extends ProductViewState {
        public final boolean areButtonsEnabled;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // areButtonsEnabled alone decides equality.
                return (obj instanceof BottomSheetState) && this.areButtonsEnabled == ((BottomSheetState) obj).areButtonsEnabled;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 1 for true and 0 for false.
            boolean enabled = this.areButtonsEnabled;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return a.u(a.z("BottomSheet(areButtonsEnabled="), this.areButtonsEnabled, ")");
        }

        public BottomSheetState(boolean areButtonsEnabled) {
            super(null);
            this.areButtonsEnabled = areButtonsEnabled;
        }
    }

    public static final class LoadingState extends ProductViewState {
        public final boolean isLoading;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // isLoading alone decides equality, and the hash is 1 or 0 in the same way as
                // BottomSheetState.
                return (obj instanceof LoadingState) && this.isLoading == ((LoadingState) obj).isLoading;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean loading = this.isLoading;
            if (loading) {
                return 1;
            }
            return loading ? 1 : 0;
        }

        @Override
        public String toString() {
            // The text form is labelled IsLoading.
            return a.u(a.z("IsLoading(isLoading="), this.isLoading, ")");
        }

        public LoadingState(boolean isLoading) {
            super(null);
            this.isLoading = isLoading;
        }
    }

    /**
     * State for the chosen variant. originalPrice is the only reference field the constructor does
     * not pass to Intrinsics.checkNotNullParameter, so it may be null.
     */
    public static final class SelectedVariantState extends ProductViewState {
        public final boolean isOutOfStock;
        public final List<VariantOptionGroup> options;
        public final String originalPrice;
        public final String price;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SelectedVariantState) {
                    SelectedVariantState selectedVariantState = (SelectedVariantState) obj;
                    // All four fields take part. The options lists are compared element by element
                    // through VariantOptionGroup and OptionItem equality, so a change in one
                    // option's inventoryLevel makes two states unequal.
                    if (Intrinsics.areEqual(this.price, selectedVariantState.price) && Intrinsics.areEqual(this.originalPrice, selectedVariantState.originalPrice) && Intrinsics.areEqual(this.options, selectedVariantState.options) && this.isOutOfStock == selectedVariantState.isOutOfStock) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String price = this.price;
            int optionsHash = 0;
            // Fields are folded with a multiplier of 31 in the order price, originalPrice,
            // options, isOutOfStock. For example, if both prices hash to 0, options is empty (an
            // empty list hashes to 1) and the item is out of stock, the result is ((0+1)*31)+1 =
            // 32.
            int hash = (price != null ? price.hashCode() : 0) * 31;
            String originalPrice = this.originalPrice;
            int hashWithOriginalPrice = (hash + (originalPrice != null ? originalPrice.hashCode() : 0)) * 31;
            List<VariantOptionGroup> options = this.options;
            if (options != null) {
                optionsHash = options.hashCode();
            }
            int hashWithOptions = (hashWithOriginalPrice + optionsHash) * 31;
            boolean outOfStock = this.isOutOfStock;
            if (outOfStock) {
                outOfStock = true;
            }
            return hashWithOptions + (outOfStock ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = a.z("SelectedVariant(price=");
            sb.append(this.price);
            sb.append(", originalPrice=");
            sb.append(this.originalPrice);
            sb.append(", options=");
            sb.append(this.options);
            sb.append(", isOutOfStock=");
            return a.u(sb, this.isOutOfStock, ")");
        }

        public SelectedVariantState(String price, String originalPrice, List<VariantOptionGroup> options, boolean isOutOfStock) {
            super(null);
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(options, "options");
            this.price = price;
            this.originalPrice = originalPrice;
            this.options = options;
            this.isOutOfStock = isOutOfStock;
        }
    }

    /**
     * Header content: title, description and image list. imageIndex is an Integer the constructor
     * does not pass to Intrinsics.checkNotNullParameter, so it may be null.
     */
    public static final class DetailsState extends ProductViewState {
        public final String description;
        public final Integer imageIndex;
        public final List<String> imageUrls;
        public final String title;

        /**
         * title, description and imageUrls are checked in that order. The first null one makes
         * Intrinsics throw a NullPointerException that names that parameter.
         */
        public DetailsState(String title, String description, List<String> imageUrls, Integer imageIndex) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
            this.title = title;
            this.description = description;
            this.imageUrls = imageUrls;
            this.imageIndex = imageIndex;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DetailsState) {
                    DetailsState detailsState = (DetailsState) obj;
                    // imageIndex is compared with Intrinsics.areEqual, so two null indexes match,
                    // and a null index never equals a set one.
                    if (Intrinsics.areEqual(this.title, detailsState.title) && Intrinsics.areEqual(this.description, detailsState.description) && Intrinsics.areEqual(this.imageUrls, detailsState.imageUrls) && Intrinsics.areEqual(this.imageIndex, detailsState.imageIndex)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int imageIndexHash = 0;
            int hash = (title != null ? title.hashCode() : 0) * 31;
            String description = this.description;
            int hashWithDescription = (hash + (description != null ? description.hashCode() : 0)) * 31;
            List<String> imageUrls = this.imageUrls;
            int hashWithImageUrls = (hashWithDescription + (imageUrls != null ? imageUrls.hashCode() : 0)) * 31;
            Integer imageIndex = this.imageIndex;
            // A null imageIndex and an index of 0 both add 0 here. The two collide in hash, but
            // equals still tells them apart.
            if (imageIndex != null) {
                imageIndexHash = imageIndex.hashCode();
            }
            return hashWithImageUrls + imageIndexHash;
        }

        @Override
        public String toString() {
            // The text form is labelled Details.
            StringBuilder sb = a.z("Details(title=");
            sb.append(this.title);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", imageUrls=");
            sb.append(this.imageUrls);
            sb.append(", imageIndex=");
            sb.append(this.imageIndex);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Groups the two out-of-stock states under one abstract type, so a single instanceof test
     * covers both.
     */
    public static abstract class OutOfStockState extends ProductViewState {

        public static final class EmptyState extends OutOfStockState {
            /**
             * EmptyState has no fields and does not override equals, so identity decides equality.
             * An EmptyState built with new would not equal INSTANCE.
             */
            public static final EmptyState INSTANCE = new EmptyState();

            public EmptyState() {
                super(null);
            }
        }

        public static final class ItemOutOfStockState extends OutOfStockState {
            public final boolean isCatalogAvailable;
            /**
             * Both ids are plain ints and are compared by value.
             */
            public final int messageResId;
            public final int titleResId;

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ItemOutOfStockState) {
                        ItemOutOfStockState itemOutOfStockState = (ItemOutOfStockState) obj;
                        if (this.titleResId == itemOutOfStockState.titleResId && this.messageResId == itemOutOfStockState.messageResId && this.isCatalogAvailable == itemOutOfStockState.isCatalogAvailable) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For example, titleResId 1 and messageResId 2 with the catalog available give
                // ((1*31)+2)*31+1 = 1024.
                int hash = ((this.titleResId * 31) + this.messageResId) * 31;
                boolean catalogAvailable = this.isCatalogAvailable;
                if (catalogAvailable) {
                    catalogAvailable = true;
                }
                return hash + (catalogAvailable ? 1 : 0);
            }

            @Override
            public String toString() {
                StringBuilder sb = a.z("ItemOutOfStock(titleResId=");
                sb.append(this.titleResId);
                sb.append(", messageResId=");
                sb.append(this.messageResId);
                sb.append(", isCatalogAvailable=");
                return a.u(sb, this.isCatalogAvailable, ")");
            }

            /**
             * None of the three arguments is checked, since all are primitives.
             */
            public ItemOutOfStockState(int titleResId, int messageResId, boolean isCatalogAvailable) {
                super(null);
                this.titleResId = titleResId;
                this.messageResId = messageResId;
                this.isCatalogAvailable = isCatalogAvailable;
            }
        }

        /**
         * Passes null to ProductViewState's marker constructor, which ignores it.
         */
        public OutOfStockState() {
            super(null);
        }

        public OutOfStockState(n.u.c.f marker) {
            this();
        }
    }
}
