/*
 * An RxJava function that turns event attributes into a product card event, filled from the
 * product fields captured at construction. Its result is wrapped in Single.just, so it emits at
 * once with no further work.
 */
package app.chat.ui2;

import java.util.Collections;
import java.util.List;

import app.message.source.FileType;
import app.message.source.MavenEvent;
import app.message.source.MavenEventAttributes;
import app.message.source.MavenEventFile;
import app.message.source.MavenProductCard;
import app.message.source.MavenProductCardPrice;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** The product card message about one product: its id, title, image and price. */
public final class CreateProductMessage implements Function<MavenEventAttributes, SingleSource<MavenEvent>> {
    public final RoomViewModel viewModel;
    public final String price;
    public final String title;
    public final String productId;
    public final String imageUrl;

    public CreateProductMessage(RoomViewModel viewModel, String price, String title, String productId, String imageUrl) {
        this.viewModel = viewModel;
        this.price = price;
        this.title = title;
        this.productId = productId;
        this.imageUrl = imageUrl;
    }

    @Override
    public SingleSource<MavenEvent> apply(MavenEventAttributes attributes) {
        // With no image URL the media list is empty rather than holding null; with one URL it
        // holds a single IMAGE file.
        List<MavenEventFile> media = imageUrl == null ? Collections.<MavenEventFile>emptyList()
                : Collections.singletonList(new MavenEventFile(FileType.IMAGE, imageUrl));
        // The same price string fills the second and fourth constructor slots, and the other three
        // stay null.
        MavenProductCardPrice productPrice = new MavenProductCardPrice(null, price, null, price, null);
        // Every optional slot of the product card besides title, media and price is null.
        return Single.just(new MavenEvent(attributes, new MavenProductCard(productId, null, null, title, media, productPrice, null, null)));
    }
}
