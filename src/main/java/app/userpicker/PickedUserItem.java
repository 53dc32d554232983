/*
 * List item for one picked user, keyed by its id. The id goes to the Item base and also serves as
 * the payload. Equality and hash code compare all four fields, while the mask argument can force
 * the remove flag on.
 */
package app.userpicker;

import app.common.util.Item;

import kotlin.jvm.internal.Intrinsics;

public final class PickedUserItem extends Item {
    public final String avatarUrl;
    public final String id;
    public final String name;
    public final boolean showRemoveButton;

    public PickedUserItem(String id, String name, String avatarUrl, boolean showRemoveButton, int mask) {
        // The id is handed to the Item base before the null checks run, because the language
        // requires the super call first.
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        // Bit 8 of the mask means the remove button flag was left at its default
        showRemoveButton = (mask & 8) != 0 ? true : showRemoveButton;
        this.id = id;
        this.name = name;
        // avatarUrl is not checked, so it may be null, and equals and hashCode handle null for it.
        this.avatarUrl = avatarUrl;
        this.showRemoveButton = showRemoveButton;
    }

    @Override
    public Object getPayload() {
        // The payload is the id alone, so two items that differ only in name, avatar or flag give
        // the same payload.
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickedUserItem) {
                PickedUserItem other = (PickedUserItem) obj;
                // All four fields must match, so the same id with a different name counts as a
                // different item.
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.avatarUrl, other.avatarUrl) && this.showRemoveButton == other.showRemoveButton;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // The usual 31-multiplier hash: each string adds its hash, or 0 if null, and the running
        // total is multiplied by 31 before the next field is added.
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int i1 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.avatarUrl;
        int i2 = (i1 + (str3 != null ? str3.hashCode() : 0)) * 31;
        int show = this.showRemoveButton ? 1 : 0;
        // This adds 1 when the flag is true and 0 when it is false, so it stays consistent with
        // equals.
        return i2 + (show != 0 ? 1 : show);
    }

    @Override
    public String toString() {
        return e.d.a.a.a.u(e.d.a.a.a.z("PickedUserItem(id=").append(this.id).append(", name=").append(this.name)
                .append(", avatarUrl=").append(this.avatarUrl).append(", showRemoveButton="), this.showRemoveButton, ")");
    }
}
