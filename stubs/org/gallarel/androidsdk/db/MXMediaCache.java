package org.gallarel.androidsdk.db;

import org.gallarel.androidsdk.listeners.MXMediaUploadListener;
import org.gallarel.androidsdk.server.Connection;
import org.gallarel.androidsdk.server.HomeServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the chat SDK's media cache (not served): uploads content to the homeserver's
 * content repository and reports the new mxc:// URI.
 */
public class MXMediaCache {
    private final Connection connection;

    public MXMediaCache(Connection connection) {
        this.connection = connection;
    }

    /** Reads the stream to its end and uploads it; the listener hears the outcome before this returns. */
    public void uploadContent(InputStream contentStream, String filename, String mimeType, String uploadId,
                              MXMediaUploadListener listener) {
        byte[] data;
        try (InputStream in = contentStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            listener.onUploadError(uploadId, -1, e.getMessage());
            return;
        }
        String contentUri;
        try {
            contentUri = connection.server().upload(connection.accessToken(), data, mimeType, filename);
        } catch (HomeServer.Failure failure) {
            listener.onUploadError(uploadId, failure.status, failure.error.getLocalizedMessage());
            return;
        }
        listener.onUploadComplete(uploadId, contentUri);
    }
}
