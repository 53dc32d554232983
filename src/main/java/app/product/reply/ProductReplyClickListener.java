/*
 * One listener class serves three views and picks its behavior from the action code it was built
 * with. Close and overlay clicks both dispatch a go-back routing action. Send reads the typed text
 * and then branches on the product info's audience type. One branch posts a product-card message
 * to the existing room and then leaves. The other creates a question room through
 * CreateQuestionMapper from the view model's location publisher. Either chain is handed to the
 * view model's execute.
 */
package app.product.reply;

import android.view.View;
import android.widget.EditText;

import app.message.source.CardType;
import app.message.source.FileType;
import app.message.source.MavenEvent;
import app.message.source.MavenEventAttributes;
import app.message.source.MavenEventFile;
import app.message.source.MavenProductCard;
import app.message.source.MavenProductCardPrice;
import app.message.source.MavenProductCardSaleDetails;
import app.message.source.MavenProductCardVariant;
import app.message.source.MessageKind;
import app.message.source.MessageSource;
import app.message.source.SendMessageObservable;
import app.resources.ids.ResourceIds;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductReplyClickListener implements View.OnClickListener {

    // 0: close button, 1: overlay tap, 2: send button
    public final int action;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Any action code other than 0, 1 or 2 reaches the final throw null, which raises
        // NullPointerException.
        int i = this.action;
        ProductReplyViewModel viewModel;
        if (i == 0) {
            viewModel = ((ProductReplyFragment) this.owner).getViewStates();
            if (viewModel == null) {
                throw null;
            }
            viewModel.dispatchRoutingAction(RouterGoBackFunction.INSTANCE);
        } else if (i == 1) {
            viewModel = ((ProductReplyFragment) this.owner).getViewStates();
            if (viewModel == null) {
                throw null;
            }
            viewModel.dispatchRoutingAction(RouterGoBackFunction.INSTANCE);
        } else if (i == 2) {
            viewModel = ((ProductReplyFragment) this.owner).getViewStates();
            // The field is read from the fragment's view cache; if the fragment has no view,
            // findViewCached returns null and the not-null check throws.
            EditText editText = (EditText) ((ProductReplyFragment) this.owner).findViewCached(ResourceIds.message_input);
            Intrinsics.checkNotNullExpressionValue(editText, "message_input");
            // No emptiness check is made here; the send button's visibility is handled by
            // InputChangeListener.
            String text = editText.getText().toString();
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(text, "text");
                e0.b.b updateLocation;
                // Branches follow the declaration order of AskAudience, so reordering its values
                // changes which branch runs; any ordinal other than 0 or 1 throws
                // NoWhenBranchMatchedException.
                switch (viewModel.productReplyInfo.type.ordinal()) {
                    case 0:
                        MessageSource messageSource = viewModel.messageSource;
                        String roomId = viewModel.productReplyInfo.matrixRoomId;
                        // A fresh random UUID tags each event, so two sends of the same text still
                        // produce distinct events.
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
                        MessageKind messageKind = MessageKind.MESSAGE;
                        CardType cardType = CardType.PRODUCT_CARD;
                        // The card is built from productReplyInfo and holds the typed text as its
                        // message. It has a variant only when pictureId is set. Its file list
                        // comes from e0.a.a.a.b.E2 with one IMAGE file when imageUrl is set, and
                        // is empty otherwise. Its price has currency, price and sku, with two null
                        // fields.
                        MavenEvent mavenEvent = new MavenEvent(
                                new MavenEventAttributes(messageKind, cardType, uuid, "", null),
                                new MavenProductCard(
                                        viewModel.productReplyInfo.id,
                                        viewModel.productReplyInfo.pictureId != null
                                                ? new MavenProductCardVariant(viewModel.productReplyInfo.pictureId, viewModel.productReplyInfo.brand)
                                                : null,
                                        text,
                                        viewModel.productReplyInfo.title,
                                        viewModel.productReplyInfo.imageUrl != null ? e0.a.a.a.b.E2(new MavenEventFile(FileType.IMAGE, viewModel.productReplyInfo.imageUrl)) : EmptyList.INSTANCE,
                                        new MavenProductCardPrice(viewModel.productReplyInfo.currency, viewModel.productReplyInfo.price, null, null, viewModel.productReplyInfo.sku),
                                        viewModel.productReplyInfo.productUrl,
                                        new MavenProductCardSaleDetails(viewModel.productReplyInfo.available)));
                        if (messageSource == null) {
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(roomId, "roomId");
                        Intrinsics.checkNotNullParameter(text, "message");
                        Intrinsics.checkNotNullParameter(mavenEvent, "mavenEvent");
                        // The message goes to productReplyInfo.matrixRoomId; the
                        // SendMessageObservable is wrapped through e0.b.t.d and e0.b.c0.e.a.h
                        // before anything is chained.
                        updateLocation = new e0.b.c0.e.a.h<>(e0.b.t.d(new SendMessageObservable(messageSource, mavenEvent, text, roomId)));
                        Intrinsics.checkNotNullExpressionValue(updateLocation, "Single.create<CreatedEve\u2026         .ignoreElement()");
                        // ExitProductAskAction is attached through g, as the question branch
                        // attaches GoBackAction.
                        updateLocation = updateLocation.g(new ExitProductAskAction(viewModel));
                        break;
                    case 1:
                        // Room creation here needs a location value from the publisher. The
                        // fragment supplies one in initViews: the fetched location, or null
                        // through ErrorHandler on failure, or null directly without permission.
                        updateLocation = viewModel.locationPublisher.u().m(new CreateQuestionMapper<>(viewModel, text));
                        Intrinsics.checkNotNullExpressionValue(updateLocation, "locationPublisher.firstO\u2026uter::goBack) }\n        }");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Intrinsics.checkNotNullExpressionValue(updateLocation, "when (productReplyInfo.t\u2026tQuestion(text)\n        }");
                // Both branches end in execute on the same view model, and onClick returns right
                // after.
                viewModel.execute(updateLocation);
                return;
            }
            throw null;
        } else {
            throw null;
        }
    }

    /**
     * action must be 0, 1 or 2, and owner must be a ProductReplyFragment, since every one of those
     * branches casts it.
     */
    public ProductReplyClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }
}
