/*
 * Uploads one local file to a room as a media message, working through the emitter it is handed.
 * It turns a file-scheme URI into a content URI, reads the size through the content resolver and
 * fails with FileTooBigException above 10 MB. It then compresses images, finds the room in the
 * uploader's store and sends the media there. Errors raised here go to the emitter's b method,
 * while a started send passes the emitter on to RoomMediaEventListener.
 */
package app.message.source;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;


import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.data.Room;
import org.gallarel.androidsdk.data.RoomMediaMessage;

import app.common.util.FileHelper;

public final class MediaUploadSource implements e0.b.e_2 {
    /**
     * Supplies fileUtils, compressionUtils and store, and is also handed to the send listener.
     */
    public final MessageSource uploader;
    public final Uri fileUri;
    public final String roomId;

    public MediaUploadSource(MessageSource uploader, Uri fileUri, String roomId) {
        this.uploader = uploader;
        this.fileUri = fileUri;
        this.roomId = roomId;
    }

    @Override
    public final void a(e0.b.c emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        boolean isImage;

        FileHelper fileHelper = this.uploader.fileUtils;
        Uri uri = this.fileUri;
        // A missing helper throws a NullPointerException straight away, before anything is sent.
        if (fileHelper == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        // Only file-scheme URIs are rewritten, through FileProvider, so the size and type lookups
        // below receive a content URI; other schemes pass through unchanged.
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            Context context = fileHelper.context;
            String path = uri.getPath();
            Intrinsics.checkNotNull(path);
            File file = new File(path);
            uri = FileProvider.getUriForFile(context, "com.evdedex.maven.android", file);
            Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi…ID, File(fileUri.path!!))");
        }
        FileHelper sizeHelper = this.uploader.fileUtils;

        if (sizeHelper == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Asks only for the _size column; a null cursor leaves f null, so the size counts as
        // unknown.
        Cursor query = sizeHelper.context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
        Float f = null;
        if (query != null) {
            
            try {
                if (query.moveToFirst()) {
                    Cursor cursor = query;
                    Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
                    int columnIndex = cursor.getColumnIndex("_size");
                    // A null size column also leaves the size unknown.
                    Object sizeInBytes = cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex));
                    if (sizeInBytes != null) {
                        // Bytes divided by 1048576 gives megabytes. For example, 5242880 bytes is
                        // 5.0 and passes, while 11534336 bytes is 11.0 and is rejected below.
                        f = Float.valueOf(((Number) sizeInBytes).longValue() / 1048576.0f);
                    } else {
                        f = null;
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On an error, L gets the cursor together with the error before the error
                    // propagates; on success, L is called with null instead.
                    e0.a.a.a.b.L(query, th);
                }
            }
            e0.a.a.a.b.L(query, null);
        }
        // Size in megabytes; a size that cannot be read counts as too big.
        float fileSizeInMb = f != null ? f.floatValue() : Float.MAX_VALUE;
        // The limit is strict, so a file of exactly 10.0 MB passes.
        if (fileSizeInMb > 10.0f) {
            FileTooBigException fileTooBigException = new FileTooBigException();
            // The emitter is cast to a concrete type to reach b; an emitter of any other type
            // would throw ClassCastException.
            e0.b.c0.e.a.b.a completableEmitter = (e0.b.c0.e.a.b.a) emitter;
            completableEmitter.b((Throwable) fileTooBigException);
            return;
        }
        FileHelper typeHelper = this.uploader.fileUtils;
        if (typeHelper == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        String s = typeHelper.context.getContentResolver().getType(uri);
        if (s != null) {
            // A null MIME type is treated as not an image, so that file is sent uncompressed.
            isImage = n.z.l.m(s, "image/", false, 2);
        } else {
            isImage = false;
        }
        if (isImage) {
            // The URI returned by compressImage replaces uri and is the one sent to the room.
            uri = this.uploader.compressionUtils.compressImage(uri);
        }
        Room roomById = this.uploader.store.getRoom(this.roomId);
        if (roomById != null) {
            RoomMediaMessage roomMediaMessage = new RoomMediaMessage(uri);
            MessageSource uploader = this.uploader;
            if (uploader == null) {
                throw null;
            }
            // The send finishes later; its result reaches the emitter through
            // RoomMediaEventListener, not through this method.
            roomById.sendMediaMessage(roomMediaMessage, 50, 50, new RoomMediaEventListener(uploader, emitter));
            return;
        }
        // When no room has this id, the upload fails with a RuntimeException that names the id.
        String str = "Can't find room with id: " + this.roomId;
        RuntimeException runtimeException = new RuntimeException(str);
        e0.b.c0.e.a.b.a roomErrorEmitter = (e0.b.c0.e.a.b.a) emitter;
        roomErrorEmitter.b((Throwable) runtimeException);
    }
}
