/*
 * Turns one location value into the work that creates a product-question room. It builds question
 * data from the view model's product info, then passes the typed description and the location to
 * the view model's RoomRepository. A GoBackAction is chained onto the result, so the view model
 * dispatches a back navigation. ProductReplyClickListener builds one instance per send, only when
 * the product info's type has ordinal 1, and maps the view model's location publisher through it.
 */
package app.product.reply;

import app.checkout3.IntentKind;
import app.common.util.LocationInfo;
import app.message.source.room.ProductQuestionData;
import app.message.source.room.RoomRepository;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CreateQuestionMapper<T, R> implements e0.b.b0.i {

    public final String description;
    public final ProductReplyViewModel viewModel;

    public CreateQuestionMapper(ProductReplyViewModel productReplyViewModel, String description) {
        this.viewModel = productReplyViewModel;
        this.description = description;
    }

    @Override
    public Object apply(Object obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        Intrinsics.checkNotNullParameter(locationInfo, "it");
        RoomRepository roomSource = this.viewModel.roomSource;
        String description = this.description;
        // No users are invited to the question room; an empty list is always passed.
        EmptyList invitedUserMavenIds = EmptyList.INSTANCE;
        // LocationInfo.ZERO is what publishLocation stores when no location is known, so it is
        // turned back into null here and createRoom gets no location rather than the placeholder.
        LocationInfo location = Intrinsics.areEqual(locationInfo, LocationInfo.ZERO) ? null : locationInfo;
        ProductReplyInfo info;
        // The data carries the brand's id, the product id and the picture id; pictureId may be
        // null, since ProductReplyInfo does not require it.
        ProductQuestionData data = new ProductQuestionData((info = this.viewModel.productReplyInfo).brandMavenId, info.id, info.pictureId);
        if (roomSource == null) {
            // A null roomSource ends here in throw null, which raises NullPointerException.
            throw null;
        }
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(invitedUserMavenIds, "invitedUserMavenIds");
        Intrinsics.checkNotNullParameter(data, "data");
        IntentKind type = IntentKind.PRODUCT_QUESTION;
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(invitedUserMavenIds, "invitedUserMavenIds");
        Intrinsics.checkNotNullParameter(type, "type");
        e0.b.b createQuestion = roomSource.createRoom(description, invitedUserMavenIds, null, location, type, data);
        Intrinsics.checkNotNullExpressionValue(createQuestion, "createIntentInternal(\n  \u2026uctQuestionData\n        )");
        // The GoBackAction keeps a reference to this mapper so it can reach the view model when it
        // runs.
        return createQuestion.g(new GoBackAction(this));
    }
}
