/*
 * Represents a node of a variant tree: an option name and value, the variant the node leads to if
 * any, a mutable stock count, and children keyed by string in insertion order. Equality and hash
 * cover all five fields, children included, so comparing two nodes walks both subtrees.
 */
package app.productdetails;

import app.checkout3.ProductVariant;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class VariantNode {
    public final LinkedHashMap<String, VariantNode> idToNode;
    /**
     * inventoryLevel is mutable and feeds equals and hashCode. Changing it changes the hash of
     * this node and of every ancestor that holds it in idToNode.
     */
    public int inventoryLevel;
    public final String name;
    public final ProductVariant variant;
    public final String value;

    public VariantNode(String name, String value, ProductVariant variant, int inventoryLevel, LinkedHashMap linkedHashMap, int defaultsMask) {
        // Bits in defaultsMask select defaults: 8 forces inventoryLevel to 0, and 16 replaces the
        // given map with a new empty LinkedHashMap. For example, mask 24 gives inventory 0 and a
        // fresh map, while mask 0 keeps both arguments.
        inventoryLevel = (defaultsMask & 8) != 0 ? 0 : inventoryLevel;
        LinkedHashMap<String, VariantNode> nodes = (defaultsMask & 16) != 0 ? new LinkedHashMap<>() : linkedHashMap;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // The map is checked after the defaults are applied, so a null map is accepted whenever
        // bit 16 is set. variant is never checked and may be null.
        Intrinsics.checkNotNullParameter(nodes, "idToNode");
        this.name = name;
        this.value = value;
        this.variant = variant;
        this.inventoryLevel = inventoryLevel;
        this.idToNode = nodes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VariantNode) {
                VariantNode variantNode = (VariantNode) obj;
                if (Intrinsics.areEqual(this.name, variantNode.name) && Intrinsics.areEqual(this.value, variantNode.value) && Intrinsics.areEqual(this.variant, variantNode.variant) && this.inventoryLevel == variantNode.inventoryLevel && Intrinsics.areEqual(this.idToNode, variantNode.idToNode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int idToNodeHash = 0;
        int hash = (name != null ? name.hashCode() : 0) * 31;
        String value = this.value;
        int hashWithValue = (hash + (value != null ? value.hashCode() : 0)) * 31;
        ProductVariant variant = this.variant;
        // inventoryLevel is added unscaled before the next multiplication by 31, and the child
        // map's hash comes last.
        int hashWithInventory = (((hashWithValue + (variant != null ? variant.hashCode() : 0)) * 31) + this.inventoryLevel) * 31;
        LinkedHashMap<String, VariantNode> nodes = this.idToNode;
        if (nodes != null) {
            idToNodeHash = nodes.hashCode();
        }
        return hashWithInventory + idToNodeHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = a.z("Node(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", variant=");
        sb.append(this.variant);
        sb.append(", inventoryLevel=");
        sb.append(this.inventoryLevel);
        sb.append(", idToNode=");
        sb.append(this.idToNode);
        sb.append(")");
        return sb.toString();
    }
}
