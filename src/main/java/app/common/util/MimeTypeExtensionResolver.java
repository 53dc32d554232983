package app.common.util;

import android.webkit.MimeTypeMap;

import n.u.c.j;

public final class MimeTypeExtensionResolver implements FileExtensionResolver {
    @Override
    public String resolveExtension(String mimeType) {
        j.e(mimeType, "mimeType");
        // For an unknown type MimeTypeMap returns null, and "image/png" gives "png".
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }
}
