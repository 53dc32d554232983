/*
 * Immutable variant of a product card, mapped by Gson: an id under "id" and display text under
 * "text". Both fields take part in equals and hashCode.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class MavenProductCardVariant {
    @com.google.gson.annotations.SerializedName("id")
    public final String id;
    @com.google.gson.annotations.SerializedName("text")
    public final String text;

    public MavenProductCardVariant(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public String toString() {
        return "MavenProductCardVariant(id=" + this.id + ", text=" + this.text + ")";
    }

    @Override
    public int hashCode() {
        // The id hash times 31, plus the text hash, with nulls counted as 0. Example: id "a" and
        // text null give 97 * 31 = 3007. Both null give 0.
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another MavenProductCardVariant whose id and text both match by
        // Intrinsics.areEqual, nulls included.
        if (this != o) {
            if (o instanceof MavenProductCardVariant) {
                MavenProductCardVariant other = (MavenProductCardVariant) o;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.text, other.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
