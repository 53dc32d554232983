package org.gallarel.androidsdk.listeners;

/**
 * Stand-in for the chat SDK's media upload listener (not served): the outcome of one upload to
 * the content repository. Each callback does nothing unless overridden.
 */
public class MXMediaUploadListener {
    public void onUploadComplete(String uploadId, String contentUri) {
    }

    public void onUploadError(String uploadId, int serverResponseCode, String serverErrorMessage) {
    }
}
