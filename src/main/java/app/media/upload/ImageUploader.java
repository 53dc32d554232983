/*
 * Compresses a picked image and uploads it through the session's media cache, giving back the
 * resulting content URI as a t<String>. The work inside the w callback runs in order: compress the
 * URI with CompressionUtils, open the compressed file as a stream with its MIME type, then upload
 * it. The result is not returned from the callback; MediaUploadCallback later passes the server's
 * content URI or an error to the same emitter. The chain is built with backgroundScheduler passed
 * to q.
 */
package app.media.upload;

import android.app.Application;
import android.net.Uri;

import java.io.IOException;

import app.common.util.CompressionUtils;

import e0.b.s;
import e0.b.t;
import e0.b.u;
import e0.b.w;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.core.ResourceUtils;
import org.gallarel.androidsdk.db.MXMediaCache;

public final class ImageUploader {
    public final s backgroundScheduler;
    public final CompressionUtils compressionUtils;
    public final Application application;
    public final MXSession userSession;

    public ImageUploader(Application application, MXSession userSession, CompressionUtils compressionUtils, s backgroundScheduler) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(compressionUtils, "compressionUtils");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.application = application;
        this.userSession = userSession;
        this.compressionUtils = compressionUtils;
        this.backgroundScheduler = backgroundScheduler;
    }

    public final t<String> uploadImage(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "image");
        t<String> single = t.d(new w<String>() {

            @Override
            public final void a(u<String> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Compression happens before the resource is opened, so the uploaded bytes and
                // MIME type are those of the compressed file.
                Uri compressedUri = ImageUploader.this.compressionUtils.compressImage(uri);
                ResourceUtils.Resource openResource = ResourceUtils.openResource(ImageUploader.this.application, compressedUri, null);
                MXMediaCache mediaCache = ImageUploader.this.userSession.getMediaCache();
                if (mediaCache != null) {
                    // The emitter is handed to MediaUploadCallback, which completes it on success
                    // or error.
                    mediaCache.uploadContent(openResource.mContentStream, null, openResource.mMimeType, null, new MediaUploadCallback(emitter));
                } else if (openResource != null && openResource.mContentStream != null) {
                    try {
                        // The stream was opened above but not handed to an upload, so it is closed
                        // here; a failure to close is ignored.
                        openResource.mContentStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }).q(this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<String> { \u2026veOn(backgroundScheduler)");
        return single;
    }
}
