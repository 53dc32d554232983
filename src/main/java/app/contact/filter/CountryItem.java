/*
 * One country row, with its ISO code as id and payload, its dialling code and its display name;
 * equality and hashing cover all three fields.
 */
package app.contact.filter;

import app.common.util.Item;

import kotlin.jvm.internal.Intrinsics;

public final class CountryItem extends Item {

    public final String code;

    public final String id;

    public final String name;

    public CountryItem(String id, String code, String name) {
        super(id);
        this.id = id;
        this.code = code;
        this.name = name;
    }

    @Override
    public Object getPayload() {
        // Returns only the id, so two items for the same country code carry the same payload even
        // if their names differ.
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        // Null and non-CountryItem arguments fall through to false; fields are compared with
        // areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof CountryItem) {
                CountryItem right = (CountryItem) other;
                if (Intrinsics.areEqual(this.id, right.id) && Intrinsics.areEqual(this.code, right.code) && Intrinsics.areEqual(this.name, right.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Combines the hashes as (id*31 + code)*31 + name, with a null field counting as 0, so
        // items with all fields null hash to 0 and equal items hash equally.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.code;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CountryItem(id=");
        sb.append(this.id);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
