/*
 * Describes a file attached to an event: its type and its URL, both required and both mapped by
 * Gson. Equality, hash and text form each use both fields.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class MavenEventFile {
    @com.google.gson.annotations.SerializedName("type") public final FileType type;
    @com.google.gson.annotations.SerializedName("url") public final String url;

    public MavenEventFile(FileType type, String url) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MavenEventFile) {
                MavenEventFile that = (MavenEventFile) other;
                return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(url, that.url);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;

        FileType fileType = this.type;
        int result = 0;
        if (fileType != null) {
            i = fileType.hashCode();
        } else {
            i = 0;
        }

        // The hash is the type's hash times 31 plus the URL's hash. An enum's hashCode is
        // identity-based, so this value can differ between runs of the program.
        int i2 = i * 31;
        String str = this.url;
        if (str != null) {
            result = str.hashCode();
        }
        return i2 + result;
    }

    @Override
    public String toString() {
        return "MavenEventFile(type=" + type + ", url=" + url + ")";
    }
}
