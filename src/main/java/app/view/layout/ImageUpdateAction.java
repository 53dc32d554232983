package app.view.layout;

import com.evdedex.maven.android.view.RoomImageView;

/**
 * Shows the placeholder icon on the view and clears its image.
 *
 * @param view The image view to show the placeholder on
 * @param style The style used when resolving the placeholder
 * @param size The size style used when resolving the placeholder
 */
public final class ImageUpdateAction extends n.u.c.k implements n.u.b.a {
    public final RoomImageView view;
    public final ActionType style;
    public final ImageSize size;

    public ImageUpdateAction(RoomImageView view, ActionType style, ImageSize size) {
        super(0);
        this.view = view;
        this.style = style;
        this.size = size;
    }

    @Override // n.u.b.a
    public Object invoke() {
        RoomImageView roomImageView = this.view;
        // The placeholder icon is set before the image is cleared, and the call always returns
        // false.
        roomImageView.showIcon(RoomImageView.resolvePlaceholder(roomImageView, this.style, this.size), null);
        this.view.clearImage();
        return Boolean.FALSE;
    }
}
