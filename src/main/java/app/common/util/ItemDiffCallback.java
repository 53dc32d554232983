package app.common.util;

import n.u.c.j;

/**
 * Identity in the list comes from the payload, and content comes from the whole item.
 */
public class ItemDiffCallback<T extends Item> extends a0.s.d.h.e_2 {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        j.e(item, "oldItem");
        j.e(item2, "newItem");
        return j.a(item, item2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        j.e(item, "oldItem");
        j.e(item2, "newItem");
        // Two items whose payloads are both null count as the same item.
        return j.a(item.getPayload(), item2.getPayload());
    }
}
