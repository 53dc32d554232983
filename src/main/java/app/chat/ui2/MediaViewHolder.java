/*
 * Chat row for an image or video message. The constructor sets up lookups of the image view and
 * the play button from the media layout. bindContent fills them from a MediaBody: it loads
 * imageUrl into the image, shows the play button only when videoUrl is set, and wires clicks that
 * report the video or image URL and the MIME type to the listener given at construction.
 */
package app.chat.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.catalog.MessageUtilsKt;
import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MediaViewHolder extends MessageViewHolder {
    /**
     * Built from ViewLookup index 0 in the constructor; both bindContent and getImageView read it
     * through getValue.
     */
    public final n.f imageView$delegate;
    public final n.u.b.p<String, String, Unit> onClickListener;
    public final n.f playButton$delegate;

    /* Lazily finds the image view (index 0) or the play button (index 1) of the holder. */
    public static final class ViewLookup extends n.u.c.k implements n.u.b.a {
        /**
         * 0 selects the image view and 1 the play button; any other value reaches the throw and
         * raises NullPointerException.
         */
        public final int index;
        /**
         * Kept as Object and cast to MediaViewHolder when the lookup runs, so itemView must exist
         * by then.
         */
        public final Object holder;

        public ViewLookup(int index, Object holder) {
            super(0);
            this.index = index;
            this.holder = holder;
        }

        @Override
        public final Object invoke() {
            int i = this.index;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                View view = ((MediaViewHolder) this.holder).itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                return (ImageView) view.findViewById(ResourceIds.chat_message_play);
            }
            View view = ((MediaViewHolder) this.holder).itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            return (ImageView) view.findViewById(ResourceIds.chat_message_image);
        }
    }

    /**
     * The unchecked cast narrows the listener's wildcard types to exactly String and String, so it
     * can be stored and called with the URL and MIME type.
     */
    @SuppressWarnings("unchecked")
    public MediaViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, n.u.b.p<? super String, ? super String, Unit> onClickListener) {
        super(layoutInflater, viewGroup, R.layout.item_chat_message_media);
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onClickListener = (n.u.b.p<String, String, Unit>) onClickListener;
        this.imageView$delegate = e0.a.a.a.b.A2(new ViewLookup(0, this));
        this.playButton$delegate = e0.a.a.a.b.A2(new ViewLookup(1, this));
    }

    @Override
    public void bindContent(MessageBody messageBody) {
        Intrinsics.checkNotNullParameter(messageBody, "body");
        // Only a MediaBody is accepted; any other MessageBody throws ClassCastException.
        MessageBody.MediaBody mediaBody = (MessageBody.MediaBody) messageBody;
        ImageView imageView2 = (ImageView) this.imageView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(imageView2, "image");
        MessageUtilsKt.load$default(imageView2, mediaBody.imageUrl, null, null, null, 14);
        ImageView imageView3 = (ImageView) this.playButton$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(imageView3, "playButton");
        // The play button is hidden for still images, so a recycled holder that last showed a
        // video does not keep it visible.
        ViewUtils.show(imageView3, mediaBody.videoUrl != null);
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener is replaced on every bind with the current body, so a recycled row never
        // reports the previous message's URLs. The debounce interval is 1000 ms.
        ViewUtils.setOnClickListenerWithDebounce(view, 1000L, new MediaClickHandler(this, mediaBody));
    }

    /** The message's image; the adapter clears it when the holder is recycled. */
    public final ImageView getImageView() {
        return (ImageView) this.imageView$delegate.getValue();
    }
}
