/*
 * Compares pairs of Item instances in two ways: identity by payload and contents by the items' own
 * equals.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public class ItemDiffCallback<T extends Item> extends a0.s.d.h.e_2 {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        Intrinsics.checkNotNullParameter(item, "oldItem");
        Intrinsics.checkNotNullParameter(item2, "newItem");
        // Item does not override equals, so this is reference equality unless a subclass defines
        // it.
        return Intrinsics.areEqual(item, item2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        Intrinsics.checkNotNullParameter(item, "oldItem");
        Intrinsics.checkNotNullParameter(item2, "newItem");
        // Payloads are compared with null-safe equality, so two items with null payloads count as
        // the same item.
        return Intrinsics.areEqual(item.getPayload(), item2.getPayload());
    }
}
