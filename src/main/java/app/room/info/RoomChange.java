/*
 * Models one room edit as a value: a new description text, a new room name text, or an image given
 * by name, avatar URL and an optional Uri. Each nested class compares by class and field contents
 * and builds hashCode from the same fields, so equal changes hash equally and work as map or set
 * keys.
 */
package app.room.info;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoomChange {

    /**
     * The constructor rejects a null text through checkNotNullParameter, so instances built here
     * never reach the null branch of hashCode that returns 0.
     */
    public static final class Description extends RoomChange {
        public final String text;

        public Description(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "text");
            this.text = str;
        }

        /**
         * Identity returns true at once; otherwise only another Description with text equal by
         * Intrinsics.areEqual matches, so a RoomName with the same text is unequal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Description) && Intrinsics.areEqual(this.text, ((Description) obj).text);
            }
            return true;
        }

        public int hashCode() {
            String str = this.text;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("Description(text="), this.text, ")");
        }
    }

    public static final class Image extends RoomChange {
        public final String avatarUrl;
        public final String name;
        public final Uri uri;

        /**
         * Unlike name and avatarUrl, uri is not passed to Intrinsics.checkNotNullParameter, so it may be null.
         */
        public Image(String str, String str2, Uri uri2) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(str2, "avatarUrl");
            this.name = str;
            this.avatarUrl = str2;
            this.uri = uri2;
        }

        /**
         * A null uri equals only another null uri, since Intrinsics.areEqual treats two nulls as
         * equal and null against a value as unequal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Image) {
                    Image image = (Image) obj;
                    if (Intrinsics.areEqual(this.name, image.name) && Intrinsics.areEqual(this.avatarUrl, image.avatarUrl) && Intrinsics.areEqual(this.uri, image.uri)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Computes (name hash * 31 + avatarUrl hash) * 31 + uri hash, using 0 for a null uri; for
         * name "a", avatarUrl "b" and no uri that is (97*31 + 98) * 31 = 3105 * 31 = 96255.
         */
        public int hashCode() {
            String str = this.name;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.avatarUrl;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            Uri uri2 = this.uri;
            if (uri2 != null) {
                i = uri2.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            StringBuilder z = e.d.a.a.a.z("Image(name=");
            z.append(this.name);
            z.append(", avatarUrl=");
            z.append(this.avatarUrl);
            z.append(", uri=");
            z.append(this.uri);
            z.append(")");
            return z.toString();
        }
    }

    public static final class RoomName extends RoomChange {
        public final String text;

        public RoomName(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "text");
            this.text = str;
        }

        /**
         * Follows the same rules as Description: a RoomName and a Description with equal text hash
         * alike but never compare equal, because equals checks the class.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RoomName) && Intrinsics.areEqual(this.text, ((RoomName) obj).text);
            }
            return true;
        }

        public int hashCode() {
            String str = this.text;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return e.d.a.a.a.r(e.d.a.a.a.z("RoomName(text="), this.text, ")");
        }
    }

    public RoomChange() {
    }

    /**
     * Subclasses pass null here; the argument is ignored and construction goes through the
     * no-argument constructor.
     */
    public RoomChange(n.u.c.f marker) {
        this();
    }
}
