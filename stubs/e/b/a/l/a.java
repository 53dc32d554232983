package e.b.a.l;

import android.net.Uri;

/**
 * Stand-in for the obfuscated name of the image picker's picked item (the bottom-sheet image
 * picker library, not served here): one picked image, b() = its content Uri.
 */
public final class a {
    private final Uri uri;

    public a(Uri uri) {
        this.uri = uri;
    }

    public Uri b() {
        return uri;
    }
}
