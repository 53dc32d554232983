/*
 * Immutable value holding the brand, product and optional variant identifiers of a product
 * question, with equality and hashing over all three.
 */
package app.message.source.room;

import kotlin.jvm.internal.Intrinsics;

public final class ProductQuestionData {
	public final String brandMavenId;
	public final String productId;
	public final String variantId;

	public ProductQuestionData(String brandMavenId, String productId, String variantId) {
		// Brand and product ids throw on null, and only variantId may be null.
		Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
		Intrinsics.checkNotNullParameter(productId, "productId");
		this.brandMavenId = brandMavenId;
		this.productId = productId;
		this.variantId = variantId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProductQuestionData)) {
			return false;
		}
		ProductQuestionData productQuestionData = (ProductQuestionData) obj;
		// Null variantIds match each other, so two questions about the same product that both lack
		// a variant are equal.
		return Intrinsics.areEqual(this.brandMavenId, productQuestionData.brandMavenId) && Intrinsics.areEqual(this.productId, productQuestionData.productId) && Intrinsics.areEqual(this.variantId, productQuestionData.variantId);
	}

	@Override
	public int hashCode() {
		String brandMavenId = this.brandMavenId;
		// Example: with brand hash b, product hash p and no variant, the result is (b*31 + p)*31,
		// because a null variant adds 0.
		int brandHash = (brandMavenId != null ? brandMavenId.hashCode() : 0) * 31;
		String productId = this.productId;
		int productHash = (brandHash + (productId != null ? productId.hashCode() : 0)) * 31;
		String variantId = this.variantId;
		return productHash + (variantId != null ? variantId.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder sb = e.d.a.a.a.z("ProductQuestionData(brandMavenId=");
		sb.append(this.brandMavenId);
		sb.append(", productId=");
		sb.append(this.productId);
		sb.append(", variantId=");
		return e.d.a.a.a.r(sb, this.variantId, ")");
	}
}
