package app.chat.ui2;

import app.message.source.CardType;
import app.message.source.MavenEventAttributes;
import app.message.source.MessageKind;
import io.reactivex.functions.Function;

/** The attributes of a product card a room's user sends about a product of the room's brand. */
public final class ProductBrandMapper implements Function<String, MavenEventAttributes> {
    public final RoomViewModel viewModel;

    public ProductBrandMapper(RoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public MavenEventAttributes apply(String brandMavenId) {
        return new MavenEventAttributes(MessageKind.MESSAGE, CardType.PRODUCT_CARD, brandMavenId, "1.0.0", null);
    }
}
