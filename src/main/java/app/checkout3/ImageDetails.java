/*
 * Immutable Gson-mapped image reference holding a source and an id, both required by the
 * constructor; equals, hashCode and toString use both fields.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class ImageDetails {
    @SerializedName("src")
    public final String src;
    @SerializedName("id")
    public final String id;

    /**
     * A null argument throws from Intrinsics.checkNotNullParameter before any field is set, and
     * the message carries the parameter name.
     */
    public ImageDetails(String src, String id) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(id, "id");
        this.src = src;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageDetails) && Intrinsics.areEqual(this.src, ((ImageDetails) obj).src) && Intrinsics.areEqual(this.id, ((ImageDetails) obj).id);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.src;
        int i = 0;
        // The hash is the src hash times 31 plus the id hash; the null branches yield 0, though
        // the constructor keeps both fields non-null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String idValue = this.id;
        if (idValue != null) {
            i = idValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("ImageDetails(src=");
        sb.append(this.src);
        sb.append(", id=");
        return Outlines.appendAndFinish(sb, this.id, ")");
    }
}
