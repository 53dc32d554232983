/*
 * Turns product data into the view states of the product details screen. mapSelection walks the
 * VariantTrie along the selected variant's option values to build one option group per level, plus
 * the price texts. mapProduct prepares the title, the rewritten description, the image sources and
 * the start image index. mapError turns an out-of-stock kind into dialog texts. Only currencyUtils
 * is kept between calls.
 */
package app.productdetails;

import com.evdedex.maven.android.R;

import app.checkout3.ImageDetails;
import app.checkout3.OptionValue;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;
import app.common.util.CurrencyLookup;
import n.r.m;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultProductDetailsMapper implements ProductDetailsMapper {

	/**
	 * Supplies the currency symbol that mapSelection puts in front of both price texts.
	 */
	public final CurrencyLookup currencyUtils;

	@Override
	public ProductViewState.SelectedVariantState mapSelection(ProductVariant selected, VariantTrie trie) {
		Intrinsics.checkNotNullParameter(selected, "selected");
		Intrinsics.checkNotNullParameter(trie, "trie");
		String currencySymbol = this.currencyUtils.getCurrencySymbol(selected.currency);
		String originalPriceText = selected.originalPrice;
		// When originalPrice is null, or n.z.k.c yields null, the compare value stays 0.0, which
		// is never above a non-negative price, so no original price is shown.
		Double originalPriceD = originalPriceText != null ? n.z.k.c(originalPriceText) : null;
		double compareOriginalPriceD;
		if (originalPriceD != null) {
			compareOriginalPriceD = originalPriceD.doubleValue();
		} else {
			compareOriginalPriceD = 0.0;
		}
		// Holds the option values of the levels handled so far; group i is built from the trie
		// level reached by following the first i values.
		ArrayList<String> values = new ArrayList<>();
		List<OptionValue> list = selected.optionValues;
		if (list == null) {
			list = (List) m.f;
		}
		List<OptionItem> nodes = trie.resolveNodes(list);
		ArrayList<VariantOptionGroup> items = new ArrayList<>(e0.a.a.a.b.N(nodes, 10));
		Iterator iterator = nodes.iterator();
		Iterator iterator2 = iterator;
		while (iterator2.hasNext()) {
			OptionItem optionItem = (OptionItem) iterator2.next();
			Intrinsics.checkNotNullParameter(values, "values");
			// Walk down the trie along the values chosen so far
			Map<String, VariantNode> level = trie.roots;
			for (String str : values) {
				level = ((VariantNode) n.r.f.o(level, str)).idToNode;
			}
			// Every sibling at this level becomes a choice, so for a variant Red/M the first group
			// lists all colors at the root and the second lists every size stored under Red.
			Iterable<Map.Entry<String, VariantNode>> entries = level.entrySet();
			List arrayList2 = new ArrayList(e0.a.a.a.b.N(entries, 10));
			for (Map.Entry<String, VariantNode> entry : entries) {
				String key = entry.getKey();
				VariantNode node = entry.getValue();
				arrayList2.add(new OptionItem(node.name, key, node.inventoryLevel, trie.isNodeSelected(node)));
			}
			// The value is added only after its level is listed, so it plays no part in finding
			// its own siblings.
			values.add(optionItem.value);
			items.add(new VariantOptionGroup(optionItem, (List) arrayList2));
		}
		String price = currencySymbol + selected.price;
		String originalPrice = null;
		// Double.parseDouble throws NumberFormatException if price is not numeric. Example: price
		// 20.00 and original 25.00 with symbol $ give $20.00 and $25.00, while an original of
		// 20.00 or less gives null.
		if (compareOriginalPriceD > Double.parseDouble(selected.price)) {
			originalPrice = currencySymbol + selected.originalPrice;
		}
		// The last flag is false when stock is above zero or availability is unlimited, and true
		// otherwise, for example for inventory 0 without unlimited availability.
		if (selected.inventoryLevel > 0 || selected.unlimitedAvailability) {
			return new ProductViewState.SelectedVariantState(price, originalPrice, items, false);
		}
		return new ProductViewState.SelectedVariantState(price, originalPrice, items, true);
	}

	@Override
	public ProductViewState mapProduct(ProductData productData, String selectedVariantImageId) {
		Intrinsics.checkNotNullParameter(productData, "productData");
		Intrinsics.checkNotNullParameter(selectedVariantImageId, "selectedVariantImageId");
		List<ImageDetails> list = productData.images;
		Integer imageIndex = null;
		if (list != null) {
			Iterator<ImageDetails> iterator = list.iterator();
			int position = 0;
			// found stays -1 when no image id matches, and the loop stops at the first match.
			// Images a, b, c with id b give 1, while an id z gives -1, which is later turned into
			// 0.
			int found = -1;
			while (iterator.hasNext()) {
				if (Intrinsics.areEqual(iterator.next().id, selectedVariantImageId)) {
					found = position;
					break;
				}
				position++;
			}
			imageIndex = found;
		}
		String title = productData.title;
		String description = productData.description;
		// A null description fails here, before any tag is rewritten.
		Intrinsics.checkNotNullParameter(description, "string");
		// Replaces the HTML list tags with custom tag names
		description = n.z.l.l(n.z.l.l(n.z.l.l(n.z.l.l(n.z.l.l(n.z.l.l(description, "<ul>", "<ulist>", false, 4), "</ul>",
				"</ulist>", false, 4), "<ol>", "<olist>", false, 4), "</ol>", "</olist>", false, 4), "</li>", "</list>",
				false, 4), "<li>", "<list>", false, 4);
		List<ImageDetails> list2 = productData.images;
		List arrayList = null;
		if (list2 != null) {
			arrayList = new ArrayList(e0.a.a.a.b.N(list2, 10));
			Iterator iterator = list2.iterator();
			Iterator iterator2 = iterator;
			while (iterator2.hasNext()) {
				arrayList.add(((ImageDetails) iterator2.next()).src);
			}
		}
		if (arrayList == null) {
			arrayList = m.f;
		}
		// imageIndex is null only when images is null; an id that matches no image falls back to
		// the first image.
		if (imageIndex != null && imageIndex == -1) {
			imageIndex = 0;
		}
		return new ProductViewState.DetailsState(title, description, arrayList, imageIndex);
	}

	@Override
	public ProductViewState.OutOfStockState mapError(OutOfStockKind shoppingBagError, boolean hasCatalog) {
		Intrinsics.checkNotNullParameter(shoppingBagError, "shoppingBagError");
		int ordinal = shoppingBagError.ordinal();
		// Only ordinal 0 has a mapping; any other kind throws NoWhenBranchMatchedException.
		if (ordinal == 0) {
			return new ProductViewState.OutOfStockState.ItemOutOfStockState(R.string.item_out_of_stock_dialog_title, R.string.item_out_of_stock_dialog_message, hasCatalog);
		}
		throw new NoWhenBranchMatchedException();
	}

	public DefaultProductDetailsMapper(CurrencyLookup currencyUtils) {
		Intrinsics.checkNotNullParameter(currencyUtils, "currencyUtils");
		this.currencyUtils = currencyUtils;
	}
}
