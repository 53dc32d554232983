/*
 * Click callback for a media message. It passes the video URL, or the image URL when there is no
 * video, together with the MIME type to the holder's two-argument click listener.
 */
package app.chat.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MediaClickHandler extends n.u.c.k implements n.u.b.l<View, Unit> {
    public final MediaViewHolder $holder;
    public final MessageBody.MediaBody $media;

    public MediaClickHandler(MediaViewHolder mediaViewHolder, MessageBody.MediaBody mediaBody) {
        super(1);
        this.$holder = mediaViewHolder;
        this.$media = mediaBody;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The listener is read at click time from the holder this handler was created for.
        n.u.b.p<String, String, Unit> onClickListener = this.$holder.onClickListener;
        MessageBody.MediaBody mediaBody = this.$media;
        String videoUrl = mediaBody.videoUrl;
        // Example: with videoUrl null, the image URL is sent. MediaBody requires a non-null
        // imageUrl, so the listener always receives a URL.
        if (videoUrl == null) {
            videoUrl = mediaBody.imageUrl;
        }
        onClickListener.f(videoUrl, this.$media.mimeType);
        return Unit.INSTANCE;
    }
}
