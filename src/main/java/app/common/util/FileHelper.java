/*
 * Holds an Android context and a FileExtensionResolver together; the constructor throws if either
 * is null, naming the resolver "fileExtensionUtils" in the message.
 */
package app.common.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FileHelper {
    public final Context context;
    public final FileExtensionResolver fileExtensionResolver;

    public FileHelper(Context context, FileExtensionResolver fileExtensionResolver) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileExtensionResolver, "fileExtensionUtils");
        this.context = context;
        this.fileExtensionResolver = fileExtensionResolver;
    }
}
