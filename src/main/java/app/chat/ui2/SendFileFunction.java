package app.chat.ui2;

import android.net.Uri;

import app.message.source.MediaUploadSource;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends one file to the room with the given server id. A file over the size limit ends in the
 * message FileSizeErrorConsumer shows.
 */
public final class SendFileFunction extends Lambda<Completable> implements Function1<String, Completable> {
    public final RoomViewModel outer;
    public final Uri uri;

    public SendFileFunction(RoomViewModel outer, Uri uri) {
        super(1);
        this.outer = outer;
        this.uri = uri;
    }

    @Override
    public Completable invoke(String roomId) {
        return Completable.create(new MediaUploadSource(outer.messageSource, uri, roomId))
                .doOnError(new FileSizeErrorConsumer<>(this));
    }
}
