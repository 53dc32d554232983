/*
 * Turns the room list into a stream of rooms paired with their filtered messages. Each room list
 * from RoomRepository goes to RoomsMapper through switchMap, so a new list drops the per-room
 * streams subscribed for the old one. RoomsMapper joins each room's cached message stream with the
 * ignored-user set through RoomStateCombiner and gathers all rooms with NonRoomFilter. The size of
 * each combined list goes into a text handed to the client, and the stream is then passed,
 * together with RoomSorter, through helpers whose output becomes rooms.
 */
package app.message.source;

import app.media.upload.AvatarUrlProvider;
import app.message.source.room.Room;
import app.message.source.room.RoomRepository;
import app.user.profile.IgnoredUsersStore;
import app.user.profile.UserProfileManager;
import com.evdedex.maven.android.activities.MavenApplication;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import unnamed.MessageListMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConversationRoomsSource {

    public final MavenApplication mavenApplication;

    public final UserProfileManager currentUserSource;

    public final AvatarUrlProvider thumbnailUrlResolver;

    public final RoomRepository roomSource;

    public final Flowable<java.util.List<RoomWithMessages>> rooms;

    public final e.i.a.a.b logglyClient;

    public ConversationRoomsSource(@org.jetbrains.annotations.NotNull()
                                   RoomRepository roomSource, @org.jetbrains.annotations.NotNull()
                                   MessageSource messageSource, @org.jetbrains.annotations.NotNull()
                                   IgnoredUsersStore blockedUsersSource, @org.jetbrains.annotations.NotNull()
                                   UserProfileManager currentUserSource, @org.jetbrains.annotations.NotNull()
                                   MavenApplication mavenApplication, @org.jetbrains.annotations.NotNull()
                                   AvatarUrlProvider thumbnailUrlResolver, @org.jetbrains.annotations.NotNull()
                                   e.i.a.a.b logglyClient) {
        super();
        this.roomSource = roomSource;
        this.currentUserSource = currentUserSource;
        this.mavenApplication = mavenApplication;
        this.thumbnailUrlResolver = thumbnailUrlResolver;
        this.logglyClient = logglyClient;
        Flowable roomsWithMessages = roomSource.rooms.switchMap(new RoomsMapper(this, messageSource, blockedUsersSource));
        Consumer logRooms = new Consumer() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                // For three rooms this hands over the text "Rooms with messages: 3".
                ConversationRoomsSource.this.logglyClient.a("Rooms with messages: " + list.size());
            }
        };
        Flowable logged = roomsWithMessages.doOnNext(logRooms);
        this.rooms = e.j.c.a.b0.u.G(e.j.c.a.b0.u.l(logged, RoomSorter.instance));
    }

    /**
     * Maps the rooms to the combined latest state of each room with its messages.
     */
    public static final class RoomsMapper implements Function {
        public final ConversationRoomsSource owner;
        public final MessageSource messageSource;
        public final IgnoredUsersStore blockedUsersSource;

        public RoomsMapper(ConversationRoomsSource owner, MessageSource messageSource,
                           IgnoredUsersStore blockedUsersSource) {
            this.owner = owner;
            this.messageSource = messageSource;
            this.blockedUsersSource = blockedUsersSource;
        }

        @Override
        public Object apply(Object o) {
            List list = (List) o;
            Flowable result;
            // An empty room list gets its own empty emission because RxJava's combineLatest over
            // no sources completes without emitting anything, which would leave subscribers with
            // no value.
            if (list.isEmpty()) {
                result = Flowable.just(EmptyList.INSTANCE);
            } else {
                ArrayList sources = new ArrayList(e0.a.a.a.b.N(list, 10));
                for (Room room : (List<Room>) list) {
                    String roomId = room.serverId;
                    Flowable roomFlowable;
                    // A room with no server id has no key to look up messages by. It is emitted
                    // once with no messages and the current time.
                    if (roomId == null) {
                        roomFlowable = Flowable.just(new RoomWithMessages(room, EmptyList.INSTANCE, System.currentTimeMillis()));
                    } else {
                        MessageSource source = messageSource;
                        Flowable messages;
                        // Locking the source stops two mappings from both missing the cache and
                        // building separate streams for the same room id. The cache also lets a
                        // later room list reuse the stream already built for a room.
                        synchronized (source) {
                            // One cached message stream per room.
                            Map roomMessages = source.roomHistoryCache;
                            Object cached = roomMessages.get(roomId);
                            if (cached == null) {
                                cached = source.messagesForRoom(roomId);
                                roomMessages.put(roomId, cached);
                            }
                            messages = (Flowable) cached;
                        }
                        // distinctUntilChanged drops a mapped list equal to the previous one.
                        // combineLatest emits first once both the messages and the ignored-user
                        // set have produced a value, then again on each change of either.
                        roomFlowable = Flowable.combineLatest(
                                messages.map(new MessageListMapper(0, room, this))
                                        .map(new MessageListMapper(1, room, this))
                                        .distinctUntilChanged(),
                                blockedUsersSource.ignoredUsers,
                                new RoomStateCombiner(room, this));
                    }
                    sources.add(roomFlowable);
                }
                // The combined list first emits when every room has emitted once. After that, any
                // single room's change re-emits the whole list in room-list order.
                result = Flowable.combineLatest(sources, NonRoomFilter.instance);
            }
            return result;
        }
    }
}
