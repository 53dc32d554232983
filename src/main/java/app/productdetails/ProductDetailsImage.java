/*
 * Holds one image URL as a list item for the product details screen.
 */
package app.productdetails;

import app.common.util.Item;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsImage extends Item  {

	public final String url;


	public ProductDetailsImage(String url) {
		super(url);
		Intrinsics.checkNotNullParameter(url, "url");
		this.url = url;
	}

	public String toString() {
		return "ProductDetailsImage(url=" + this.url + ")";
	}

	public int hashCode() {
		String hashCode = this.url;
		return hashCode != null ? hashCode.hashCode() : 0;
	}

	/**
	 * Equality, like hashCode, depends on url alone, so two images with the same URL count as
	 * equal even when they are different objects.
	 */
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ProductDetailsImage) {
				ProductDetailsImage image = (ProductDetailsImage) other;
				return Intrinsics.areEqual(this.url, image.url);
			}
			return false;
		}
		return true;
	}
}
