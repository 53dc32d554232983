/*
 * Describes one selectable option value, with its stock count and an unlimited-availability flag.
 * It is a value object whose equality, hash and text form cover all four fields.
 */
package app.productdetails;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class OptionItem {
    /**
     * inventoryLevel is the only non-final field, and equals and hashCode both read it. Changing
     * it while the item is held in a hash-based set or map leaves the item filed under a stale
     * hash.
     */
    public int inventoryLevel;
    public final boolean isUnlimitedAvailability;
    public final String name;
    public final String value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OptionItem) {
                OptionItem optionItem = (OptionItem) obj;
                if (Intrinsics.areEqual(this.name, optionItem.name) && Intrinsics.areEqual(this.value, optionItem.value) && this.inventoryLevel == optionItem.inventoryLevel && this.isUnlimitedAvailability == optionItem.isUnlimitedAvailability) {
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
        int valueHash = 0;
        int hash = (name != null ? name.hashCode() : 0) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // name, value, inventoryLevel and the flag (as 1 or 0) are folded with a multiplier of 31.
        // For example, if name and value both hash to 0, inventoryLevel is 5 and the flag is true,
        // the result is ((0*31+5)*31)+1 = 156.
        int result = ((((hash + valueHash) * 31) + this.inventoryLevel) * 31) + (this.isUnlimitedAvailability ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text form is labelled Option, not OptionItem.
        StringBuilder sb = a.z("Option(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", inventoryLevel=");
        sb.append(this.inventoryLevel);
        sb.append(", isUnlimitedAvailability=");
        return a.u(sb, this.isUnlimitedAvailability, ")");
    }

    public OptionItem(String name, String value, int inventoryLevel, boolean isUnlimitedAvailability) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
        this.inventoryLevel = inventoryLevel;
        this.isUnlimitedAvailability = isUnlimitedAvailability;
    }
}
