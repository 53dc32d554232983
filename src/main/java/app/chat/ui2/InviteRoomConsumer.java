/*
 * Maps a chosen room id to a Completable that sends an intent action for a Smartie card and then
 * finishes the flow. The answer to the action goes to RoomInviteConsumer, which invites the
 * correspondent for INVITE actions. Once that completes, InviteEventLogger logs an analytics
 * event.
 */
package app.chat.ui2;

import app.message.source.ActionType;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class InviteRoomConsumer<T, R> implements Function<String, Completable> {
    public final RoomViewModel parent;
    public final IntentBody user;
    public final ActionType roomType;

    public InviteRoomConsumer(RoomViewModel roomViewModel, IntentBody intentItem, ActionType actionType) {
        this.parent = roomViewModel;
        this.user = intentItem;
        this.roomType = actionType;
    }

    @Override // io.reactivex.functions.Function
    public Completable apply(String preferredRoomId) {
        // user is cast to IntentBody.Smartie for each field, so any other IntentBody makes this
        // call throw ClassCastException.
        return this.parent.intentActionSender.sendIntentAction(((IntentBody.Smartie) this.user).intentId, ((IntentBody.Smartie) this.user).answerId, ((IntentBody.Smartie) this.user).eventId, preferredRoomId, this.roomType).flatMapCompletable(new RoomInviteConsumer(this, preferredRoomId)).doOnComplete(new InviteEventLogger(this));
    }
}
