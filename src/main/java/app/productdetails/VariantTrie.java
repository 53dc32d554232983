/*
 * Builds a tree of option values from a product's variants and answers lookups on it. Each level
 * holds one option, keyed by option value, so a path from the roots spells out one variant's
 * option values in order. Mapping code walks the tree with resolveNodes and lists the siblings at
 * each level. Nodes are built only in the constructor.
 */
package app.productdetails;

import app.checkout3.OptionValue;
import app.checkout3.ProductVariant;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class VariantTrie {

	/**
	 * LinkedHashMap keeps insertion order, so options appear in the order they first occur among
	 * the variants.
	 */
	public final LinkedHashMap<String, VariantNode> roots;
	public final List<ProductVariant> variants;

	public VariantTrie(List<ProductVariant> variants) {
		Intrinsics.checkNotNullParameter(variants, "variants");
		this.variants = variants;
		this.roots = new LinkedHashMap<>();
		Iterator<ProductVariant> variantsIterator = this.variants.iterator();
		while (variantsIterator.hasNext()) {
			ProductVariant variant = variantsIterator.next();
			LinkedHashMap<String, VariantNode> level = roots;
			// Variants without option values add nothing to the tree.
			if (variant.optionValues == null) {
				continue;
			}
			int i = 0;
			for (Object item : variant.optionValues) {
				if (i < 0) {
					e0.a.a.a.b.O3();
					throw null;
				}
				int levelIndex = i;
				OptionValue v = (OptionValue) item;
				int index = levelIndex;
				// Only the first variant to reach a node creates it, and only the node for that
				// variant's last option carries the variant. A later variant with the same path
				// keeps the earlier variant on the node but still adds to its count.
				if (!level.containsKey(v.value)) {
					String value = v.value;
					level.put(value, new VariantNode(v.name, value, index == variant.optionValues.size() - 1 ? variant : null, 0, null, 24));
				}
				{
					VariantNode node = (VariantNode) n.r.f.o(level, v.value);
					// Every node on the path collects the variant's stock: for example, Red/M with
					// 2 and Red/L with 3 give Red 5, M 2 and L 3.
					node.inventoryLevel += variant.inventoryLevel;
				}
				{
					VariantNode node = (VariantNode) n.r.f.o(level, v.value);
					level = node.idToNode;
				}
				i = i + 1;
			}
		}
	}

	/**
	 * Returns whether the node's variant has unlimited availability or,
	 * for a node without a variant, whether any of its child nodes does.
	 */
	public final boolean isNodeSelected(VariantNode startingNode) {
		if (startingNode.variant != null) {
			return startingNode.variant.unlimitedAvailability;
		} else {
			Collection<VariantNode> children = startingNode.idToNode.values();
			Intrinsics.checkNotNullExpressionValue(children, "startingNode.idToNode.values");
			Iterator<VariantNode> items = children.iterator();
			while (items.hasNext()) {
				VariantNode it = items.next();
				Intrinsics.checkNotNullExpressionValue(it, "it");
				if (isNodeSelected(it)) {
					return true;
				}
			}
		}
		return false;
	}

	public final List<OptionItem> resolveNodes(List<OptionValue> values) {
		Intrinsics.checkNotNullParameter(values, "values");
		// Returns one OptionItem per value, in the given order; an empty list yields an empty
		// result.
		List<OptionItem> nodes = new ArrayList<>(e0.a.a.a.b.N(values, 10));
		LinkedHashMap<String, VariantNode> levelIterator = this.roots;
		Iterator<OptionValue> iterator = values.iterator();
		while (iterator.hasNext()) {
			VariantNode splitNode = (VariantNode) n.r.f.o(levelIterator, iterator.next().value);
			nodes.add(new OptionItem(splitNode.name, splitNode.value, splitNode.inventoryLevel, isNodeSelected(splitNode)));
			levelIterator = splitNode.idToNode;
		}
		return nodes;
	}
}
