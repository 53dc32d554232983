package app.chat.ui2;

import app.message.source.ActionType;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class InviteRoomConsumer<T, R> implements Function<String, Completable> {
    public final RoomViewModel parent;
    public final IntentItem user;
    public final ActionType roomType;

    public InviteRoomConsumer(RoomViewModel roomViewModel, IntentItem intentItem, ActionType actionType) {
        this.parent = roomViewModel;
        this.user = intentItem;
        this.roomType = actionType;
    }

    @Override // io.reactivex.functions.Function
    public Completable apply(String preferredRoomId) {
        // Requires user to be a SmartieCard. Steps run in order: send the action, invite (for
        // INVITE only), then log. A failure at any step skips the log.
        return this.parent.intentActionSender.sendIntentAction(((IntentItem.SmartieCard) this.user).intentId, ((IntentItem.SmartieCard) this.user).answerId, ((IntentItem.SmartieCard) this.user).eventId, preferredRoomId, this.roomType).flatMapCompletable(new RoomInviteConsumer(this, preferredRoomId)).doOnComplete(new InviteEventLogger(this));
    }
}
