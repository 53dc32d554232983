/*
 * Bridges upload listener callbacks to an emitter: a finished upload emits the content URI, and an
 * error emits a RuntimeException.
 */
package app.media.upload;

import e0.b.u;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.listeners.MXMediaUploadListener;

public final class MediaUploadCallback extends MXMediaUploadListener {
    public final u emitter;

    public MediaUploadCallback(u emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onUploadComplete(String uploadId, String contentUri) {
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.emitter.onSuccess(contentUri);
    }

    @Override
    public void onUploadError(String uploadId, int serverResponseCode, String serverErrorMessage) {
        // The message joins code and text with a space, e.g. 413 and "Too large" give "413 Too
        // large"; uploadId is ignored.
        this.emitter.a(new RuntimeException(serverResponseCode + " " + serverErrorMessage));
    }
}
