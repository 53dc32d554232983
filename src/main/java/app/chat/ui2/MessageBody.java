/*
 * Message contents that chat rows bind: a file with name, size, URL, MIME type, extension and
 * color; a media item with an image and an optional video; and styled text. Each subclass is an
 * immutable value whose constructor rejects null for every required field. Their equals, hashCode
 * and toString cover all fields, so bodies built from equal data compare equal and hash alike.
 * MediaViewHolder casts to MediaBody and reads imageUrl, videoUrl and mimeType.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageBody {

    /**
     * File attachment; size is a long, so byte counts above 2 GiB fit.
     */
    public static final class FileBody extends MessageBody {
        public final int colorRes;
        public final String extension;
        public final String mimeType;
        public final String name;
        public final long size;
        public final String url;

        /**
         * Argument order is name, size, url, mimeType, extension, color. Each of the four strings
         * must be non-null, or the constructor throws before any field is set.
         */
        public FileBody(String str, long size, String str2, String str3, String str4, int i) {
            // The parent constructor ignores its argument, so null is passed.
            super(null);
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(str2, "url");
            Intrinsics.checkNotNullParameter(str3, "mimeType");
            Intrinsics.checkNotNullParameter(str4, "extension");
            this.name = str;
            this.size = size;
            this.url = str2;
            this.mimeType = str3;
            this.extension = str4;
            this.colorRes = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FileBody) {
                    FileBody fileBody = (FileBody) obj;
                    // Every field must match, colorRes included, which keeps equal instances
                    // giving equal hashCode values below.
                    if (Intrinsics.areEqual(this.name, fileBody.name) && this.size == fileBody.size && Intrinsics.areEqual(this.url, fileBody.url) && Intrinsics.areEqual(this.mimeType, fileBody.mimeType) && Intrinsics.areEqual(this.extension, fileBody.extension) && this.colorRes == fileBody.colorRes) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int i = 0;
            // Long.hashCode folds the size into an int as the high half xor the low half. Example:
            // size 10 contributes 10, and size 2^32 contributes 1.
            int hashCode = (((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(this.size)) * 31;
            String str2 = this.url;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.mimeType;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.extension;
            if (str4 != null) {
                i = str4.hashCode();
            }
            // Each field is added and then multiplied by 31 before the next one, so the same
            // values in a different order hash differently.
            return ((hashCode3 + i) * 31) + this.colorRes;
        }

        @Override
        public String toString() {
            // The text form begins with File( rather than FileBody( and lists every field in
            // constructor order.
            StringBuilder sb = new StringBuilder("File(name=");
            sb.append(this.name);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(", mimeType=");
            sb.append(this.mimeType);
            sb.append(", extension=");
            sb.append(this.extension);
            sb.append(", colorRes=");
            sb.append(this.colorRes);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Image or video item. videoUrl may be null for a still image, while name, imageUrl and
     * mimeType are required.
     */
    public static final class MediaBody extends MessageBody {
        public final String imageUrl;
        public final String mimeType;
        public final String name;
        public final String videoUrl;

        /**
         * Argument order is name, imageUrl, mimeType, videoUrl; the last one is the only nullable
         * argument.
         */
        public MediaBody(String str, String str2, String str3, String str4) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(str2, "imageUrl");
            Intrinsics.checkNotNullParameter(str3, "mimeType");
            this.name = str;
            this.imageUrl = str2;
            this.mimeType = str3;
            this.videoUrl = str4;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MediaBody) {
                    MediaBody mediaBody = (MediaBody) obj;
                    // Two bodies that differ only in whether videoUrl is null are unequal.
                    if (Intrinsics.areEqual(this.name, mediaBody.name) && Intrinsics.areEqual(this.imageUrl, mediaBody.imageUrl) && Intrinsics.areEqual(this.mimeType, mediaBody.mimeType) && Intrinsics.areEqual(this.videoUrl, mediaBody.videoUrl)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.imageUrl;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.mimeType;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.videoUrl;
            // A null videoUrl adds 0 to the hash.
            if (str4 != null) {
                i = str4.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            // The text form begins with Media( and prints a missing video as null.
            StringBuilder sb = new StringBuilder("Media(name=");
            sb.append(this.name);
            sb.append(", imageUrl=");
            sb.append(this.imageUrl);
            sb.append(", mimeType=");
            sb.append(this.mimeType);
            sb.append(", videoUrl=");
            sb.append(this.videoUrl);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Text together with a style resource id in textAppearance; the same text in two styles
     * compares unequal.
     */
    public static final class TextBody extends MessageBody {
        public final String text;
        public final int textAppearance;

        public TextBody(String str, int i) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "text");
            this.text = str;
            this.textAppearance = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TextBody) {
                    TextBody textBody = (TextBody) obj;
                    if (Intrinsics.areEqual(this.text, textBody.text) && this.textAppearance == textBody.textAppearance) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            // Example: a text hash h and an appearance a give h*31+a.
            return ((str != null ? str.hashCode() : 0) * 31) + this.textAppearance;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Text(text=");
            sb.append(this.text);
            sb.append(", textAppearance=");
            sb.append(this.textAppearance);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The argument is ignored; every subclass passes null.
     */
    public MessageBody(n.u.c.f fVar) {
    }
}
