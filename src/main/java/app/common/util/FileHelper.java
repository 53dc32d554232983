package app.common.util;

import android.content.Context;

import n.u.c.j;

/**
 * Holds a context and an extension resolver for file work.
 */
public final class FileHelper {
    public final Context context;
    public final FileExtensionResolver fileExtensionResolver;

    public FileHelper(Context context, FileExtensionResolver fileExtensionResolver) {
        j.e(context, "context");
        j.e(fileExtensionResolver, "fileExtensionUtils");
        this.context = context;
        this.fileExtensionResolver = fileExtensionResolver;
    }
}
