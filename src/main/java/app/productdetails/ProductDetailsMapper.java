package app.productdetails;

import app.checkout3.ProductData;
import app.checkout3.ProductVariant;

/** Implementations of this interface map product data into the view states
 * shown on the product details screen.
 */
public interface ProductDetailsMapper {

	/**
	 * Builds the price, option groups and stock state for the chosen variant using the trie.
	 */
	ProductViewState.SelectedVariantState mapSelection(ProductVariant hit, VariantTrie trie);

	ProductViewState mapProduct(ProductData productData, String imageId);

	ProductViewState.OutOfStockState mapError(OutOfStockKind data, boolean hasCatalog);
}
