/*
 * Bundles a brand member, a product, a selected variant and a variant trie into an immutable
 * value, with equality, hash and text form over all four fields.
 */
package app.productdetails;

import app.checkout3.ProductData;
import app.checkout3.ProductVariant;
import app.user.profile.Contact;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class ShareProductZip {
    public final Contact.Member brand;
    public final ProductData productData;
    public final ProductVariant selectedVariant;
    public final VariantTrie variantTrie;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareProductZip) {
                ShareProductZip shareProductZip = (ShareProductZip) obj;
                // Fields are compared in the order brand, productData, selectedVariant,
                // variantTrie, and the comparison stops at the first mismatch. The result depends
                // on each type's own equals, so two bundles with tries that lack value equality
                // match only when they share the same trie.
                if (Intrinsics.areEqual(this.brand, shareProductZip.brand) && Intrinsics.areEqual(this.productData, shareProductZip.productData) && Intrinsics.areEqual(this.selectedVariant, shareProductZip.selectedVariant) && Intrinsics.areEqual(this.variantTrie, shareProductZip.variantTrie)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Contact.Member member = this.brand;
        int trieHash = 0;
        // Fields are folded with a multiplier of 31 in the same order as in equals. The
        // constructor rejects nulls, so every field adds its own hash. For example, hashes 1, 2, 3
        // and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int hash = (member != null ? member.hashCode() : 0) * 31;
        ProductData productData = this.productData;
        int hashWithProduct = (hash + (productData != null ? productData.hashCode() : 0)) * 31;
        ProductVariant productVariant = this.selectedVariant;
        int hashWithVariant = (hashWithProduct + (productVariant != null ? productVariant.hashCode() : 0)) * 31;
        VariantTrie trie = this.variantTrie;
        if (trie != null) {
            trieHash = trie.hashCode();
        }
        return hashWithVariant + trieHash;
    }

    @Override
    public String toString() {
        // Each field's toString is appended after its label, and the text ends with a closing
        // parenthesis.
        StringBuilder sb = a.z("ShareProductZip(brand=");
        sb.append(this.brand);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append(", selectedVariant=");
        sb.append(this.selectedVariant);
        sb.append(", variantTrie=");
        sb.append(this.variantTrie);
        sb.append(")");
        return sb.toString();
    }

    /**
     * All four arguments go to Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public ShareProductZip(Contact.Member member, ProductData productData, ProductVariant productVariant, VariantTrie variantTrie) {
        Intrinsics.checkNotNullParameter(member, "brand");
        Intrinsics.checkNotNullParameter(productData, "productData");
        Intrinsics.checkNotNullParameter(productVariant, "selectedVariant");
        Intrinsics.checkNotNullParameter(variantTrie, "variantTrie");
        this.brand = member;
        this.productData = productData;
        this.selectedVariant = productVariant;
        this.variantTrie = variantTrie;
    }
}
