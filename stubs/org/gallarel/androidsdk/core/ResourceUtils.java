package org.gallarel.androidsdk.core;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Stand-in for the chat SDK's resource helper (not served): opens a local file or content URI
 * for upload, with its MIME type.
 */
public class ResourceUtils {
    private static final String LOG_TAG = "ResourceUtils";

    /** An opened resource: its content and MIME type. */
    public static class Resource {
        public final InputStream mContentStream;
        public final String mMimeType;

        Resource(InputStream contentStream, String mimeType) {
            mContentStream = contentStream;
            mMimeType = mimeType;
        }
    }

    /**
     * Opens the URI. The MIME type is the given one, else the content resolver's, else guessed
     * from the file name, else application/octet-stream. Null when it cannot be opened.
     */
    public static Resource openResource(Context context, Uri uri, String mimeType) {
        try {
            InputStream stream;
            String type = mimeType;
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                stream = new FileInputStream(new File(uri.getPath()));
            } else {
                stream = context.getContentResolver().openInputStream(uri);
                if (type == null) {
                    type = context.getContentResolver().getType(uri);
                }
            }
            if (stream == null) {
                return null;
            }
            if (type == null && uri.getLastPathSegment() != null) {
                type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
            }
            return new Resource(stream, type != null ? type : "application/octet-stream");
        } catch (Exception e) {
            Log.e(LOG_TAG, "Cannot open " + uri, e);
            return null;
        }
    }
}
