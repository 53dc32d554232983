/*
 * Publishes, per room id, the members currently typing. A Single reads the initial typing state,
 * and InitialStateMapper turns it into a running state updated by each typing event. combineLatest
 * with the room list lets TypingUsersCombiner swap user ids for Member objects. Repeated equal
 * maps are dropped before the helper that produces typingUsers, and the store is kept for
 * TypingNotifier.
 */
package app.message.source;

import app.message.source.room.RoomRepository;
import app.user.profile.Contact.Member;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.data.store.IMXStore;

public final class TypingIndicatorSource {
    public final IMXStore store;
    public final RoomEventSource sessionEvents;
    public final String userId;
    public final Flowable<java.util.Map<java.lang.String, java.util.List<Member>>> typingUsers;

    public TypingIndicatorSource(@org.jetbrains.annotations.NotNull()
                                 MXDataHandler dataHandler, @org.jetbrains.annotations.NotNull()
                                 IMXStore store, @org.jetbrains.annotations.NotNull()
                                 RoomRepository roomSource, @org.jetbrains.annotations.NotNull()
                                 RoomEventSource sessionEventsSource) {
        super();
        this.store = store;
        this.sessionEvents = sessionEventsSource;
        // The user id is read once, when this source is built.
        this.userId = dataHandler.getUserId();
        Flowable initialState = Single.create(new InitialTypingStateEmitter(this)).flatMapPublisher(new InitialStateMapper(this));
        Flowable combined = Flowable.combineLatest(initialState, roomSource.rooms, TypingUsersCombiner.instance).distinctUntilChanged();
        this.typingUsers = e.j.c.a.b0.u.G(combined);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String describeTyping(@org.jetbrains.annotations.NotNull()
                                                 java.util.List<Member> typingUsers) {
        int size = typingUsers.size();
        String description;
        if (size != 0) {
            if (size != 1) {
                description = "Multiple users are typing...";
            } else {
                StringBuilder builder = new StringBuilder();
                // First word of the display name.
                String firstName = (String) CollectionsKt.firstOrNull(
                        StringsKt.split(CollectionsKt.first(typingUsers).name, new String[]{" "}, false, 0));
                description = e.d.a.a.a.r(builder, firstName == null ? "" : firstName, " is typing...");
            }
        } else {
            // No typers gives null rather than an empty string.
            description = null;
        }
        return description;
    }
}
