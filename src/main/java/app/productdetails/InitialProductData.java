/*
 * Holds the starting product id, title, image list and optional variant id for the details screen.
 * It is an immutable value whose equality, hash and text form use all four fields.
 */
package app.productdetails;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The data the details screen starts from. productVariantId is the one field the constructor does
 * not pass to Intrinsics.checkNotNullParameter, so it may be null.
 */
public final class InitialProductData {
    public final List<String> images;
    public final String productId;
    public final String productVariantId;
    public final String title;

    @Override
    public boolean equals(Object obj) {
        // Two objects are equal if they are the same instance, or if both are InitialProductData
        // and all four fields match under Intrinsics.areEqual. That helper treats two nulls as
        // equal, so two objects that both lack a productVariantId can still match.
        if (this != obj) {
            if (obj instanceof InitialProductData) {
                InitialProductData initialProductData = (InitialProductData) obj;
                if (Intrinsics.areEqual(this.productId, initialProductData.productId) && Intrinsics.areEqual(this.title, initialProductData.title) && Intrinsics.areEqual(this.images, initialProductData.images) && Intrinsics.areEqual(this.productVariantId, initialProductData.productVariantId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String productId = this.productId;
        int variantIdHash = 0;
        // Fields are folded with a multiplier of 31 in the order productId, title, images,
        // productVariantId, and a null field adds 0. This uses the same four fields as equals, so
        // equal objects hash alike.
        int hash = (productId != null ? productId.hashCode() : 0) * 31;
        String title = this.title;
        int hashWithTitle = (hash + (title != null ? title.hashCode() : 0)) * 31;
        List<String> images = this.images;
        int hashWithImages = (hashWithTitle + (images != null ? images.hashCode() : 0)) * 31;
        String productVariantId = this.productVariantId;
        // productVariantId is the only field here that can really be null. For example, when it is
        // null, the final addition adds 0 to hashWithImages.
        if (productVariantId != null) {
            variantIdHash = productVariantId.hashCode();
        }
        return hashWithImages + variantIdHash;
    }

    @Override
    public String toString() {
        // The four fields are appended in the same order as in equals, each after its own label.
        StringBuilder sb = a.z("InitialProductData(productId=");
        sb.append(this.productId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", productVariantId=");
        return a.r(sb, this.productVariantId, ")");
    }

    /**
     * productId, title and images go to Intrinsics.checkNotNullParameter before any field is assigned. productVariantId is
     * stored as given.
     */
    public InitialProductData(String productId, String title, List<String> images, String productVariantId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(images, "images");
        this.productId = productId;
        this.title = title;
        this.images = images;
        this.productVariantId = productVariantId;
    }
}
