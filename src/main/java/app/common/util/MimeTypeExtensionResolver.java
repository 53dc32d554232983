/*
 * Resolves extensions through Android's MimeTypeMap, e.g. "image/png" to "png"; an unknown type
 * gives null and a null type throws.
 */
package app.common.util;

import android.webkit.MimeTypeMap;

import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeExtensionResolver implements FileExtensionResolver {
    @Override
    public String resolveExtension(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }
}
