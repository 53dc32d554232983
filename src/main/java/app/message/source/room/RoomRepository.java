/*
 * Holds the app's observable room list and the operations that change rooms. The constructor
 * builds rooms once. RoomListEmitter supplies the first list, RoomEventsMerger applies live
 * session events to it, and VisibleRoomFilter keeps the rooms to show. That result is then
 * combined with the ContactRepository contacts through MavenContactsMerger and with rooms pushed
 * to localRoomPublisher through LocalRoomMerger. findOrCreateDirectRoom and getRoom read this
 * shared stream. The other methods reach the store, IntentApi or the photo uploader, and
 * createRoom also pushes to localRoomPublisher.
 */
package app.message.source.room;

import android.app.Application;
import android.net.Uri;

import app.checkout3.BrandApi;
import app.checkout3.ConversationRequest;
import app.checkout3.IntentApi;
import app.checkout3.IntentCreationProduct;
import app.checkout3.IntentKind;
import app.checkout3.MavenIntent;
import app.common.util.LocationInfo;
import app.media.upload.AvatarUrlProvider;
import app.media.upload.ImageUploader;
import app.message.source.ApiCallbackEmitter;
import app.message.source.RoomEventSource;
import app.session.credentials.MavenCredentials;
import app.user.profile.Contact;
import app.user.profile.ContactRepository;
import app.user.profile.UserProfileManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.core.ContentManager;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.rest.client.RoomsRestClient;

public final class RoomRepository {
    public final Application application;
    /**
     * Room objects for kick, invite, leave and direct-room work are looked up here by id.
     */
    public final IMXStore store;
    public final MXSession session;
    /**
     * Supplies the current matrix id. It keeps the user out of P2P room names, and
     * VisibleRoomFilter uses it to hide rooms named after the user.
     */
    public final UserProfileManager currentUserSource;
    public final RoomsRestClient roomsRestClient;
    public final ContentManager contentManager;
    /**
     * RoomEventsMerger reads eight event streams from it, and leaveRoom reads its leave-room
     * stream.
     */
    public final RoomEventSource sessionEventsSource;
    public final IntentApi intentsApiService;
    /**
     * Its mavenId is the first field of both intent requests that createRoom builds.
     */
    public final MavenCredentials mavenCredentials;
    public final BrandApi brandProfileApiService;
    /**
     * Assigned once, at the end of the constructor. findOrCreateDirectRoom and getRoom both read
     * this one merged, filtered stream.
     */
    public final e0.b.h<List<Room>> rooms;
    /**
     * Used for the 100 ms step on the visible room list and for observing localRoomPublisher
     * pushes.
     */
    public final e0.b.s backgroundScheduler;
    public final RoomMapper roomMapper;
    public final ImageUploader photoUploader;
    public final AvatarUrlProvider thumbnailUrlResolver;
    /**
     * createRoom pushes Room.EMPTY here. LocalRoomMerger returns the list unchanged for that
     * instance, so such a push never alters the room list.
     */
    public final e0.b.d0.c<Room> localRoomPublisher;

    /**
     * Resolves the server id of a direct room shared with withUser, or creates that room. It scans
     * one value of rooms for a direct room whose members include withUser's matrix id. If that
     * room has a server id, the id is returned with no network call; otherwise RoomCreator makes
     * the room.
     */
    public final e0.b.t<String> findOrCreateDirectRoom(final Contact withUser,
                                                       final RoomType type,
                                                       final Origin origin,
                                                       final String businessMavenId) {
        Intrinsics.checkNotNullParameter(withUser, "withUser");
        Intrinsics.checkNotNullParameter(type, "type");
        int ordinal = type.ordinal();
        e0.b.t filter;
        // Ordinal 0 skips this block and goes straight to the lookup. Ordinal 3 reaches the lookup
        // after the check below.
        if (ordinal != 0) {
            // room types with ordinal 1 and 2 are not direct rooms
            if (ordinal == 1 || ordinal == 2) {
                // The error comes back as a value, not thrown, so the caller sees it only on
                // subscribing.
                filter = e0.b.t.j(new IllegalArgumentException(type + " is not a direct room"));
                Intrinsics.checkNotNullExpressionValue(filter, "Single.error(IllegalArgu\u2026e is not a direct room\"))");
                return filter;
            }
            if (ordinal != 3) {
                // Reached only for an ordinal outside 0 to 3.
                throw new NoWhenBranchMatchedException();
            }
        }
        filter = rooms.u().l(new e0.b.b0.i() {
            @Override
            public final Object apply(Object it) {
                Iterable roomList = (List) it;
                Intrinsics.checkNotNullParameter(roomList, "it");
                Iterator roomIterator = roomList.iterator();
                Object existing;
                do {
                    if (!roomIterator.hasNext()) {
                        existing = null;
                        break;
                    }
                    existing = roomIterator.next();
                    Room room = (Room) existing;
                    boolean hasUser = false;

                    // Rooms without isDirect are never matched, even when withUser is one of their
                    // members.
                    if (room.isDirect) {
                        for (Contact.Member member : room.members) {
                            if (Intrinsics.areEqual(member.matrixId, withUser.getMatrixId())) {
                                hasUser = true;
                                break;
                            }
                        }
                    }
                    if (hasUser) {
                        break;
                    }
                } while (true);
                Room existingRoom = (Room) existing;
                // A matched room with a null serverId counts as not found, so a new room is
                // created even though a listed one exists.
                String existingRoomId = existingRoom != null ? existingRoom.serverId : null;

                e0.b.t result;
                if (existingRoomId != null) {
                    result = e0.b.t.o(existingRoomId);
                    Intrinsics.checkNotNullExpressionValue(result, "Single.just(existingRoomId)");
                } else {
                    RoomRepository repository = RoomRepository.this;
                    List participants = e0.a.a.a.b.E2(withUser);
                    // RoomCreator gets withUser as the only participant, together with the same
                    // type, origin and businessMavenId. The two nulls are passed on as they stand.
                    result = e0.b.t.d(new RoomCreator(repository, type, participants, null, null, origin, businessMavenId));
                    Intrinsics.checkNotNullExpressionValue(result, "Single\n            .crea\u2026 Timber::w)\n            }");
                }

                return result;
            }
        });
        Intrinsics.checkNotNullExpressionValue(filter, "roomIdToRoom\n           …Id)\n                    }");
        return filter;
    }

    /**
     * Sends a new intent to IntentApi and returns it as an e0.b.b, so callers get no MavenIntent
     * back. For the product-question kind, productQuestion must be non-null and carry a
     * brandMavenId and a productId. Every other kind sends a search intent.
     */
    public final e0.b.b createRoom(final String intentVerbatim,
                                   final List<String> conversationParticipants,
                                   final String avatarUrl,
                                   final LocationInfo location,
                                   final IntentKind intentKind,
                                   final ProductQuestionData productQuestion) {
        e0.b.t createRequest;
        // the intent kind with ordinal 1 asks about a product
        if (intentKind.ordinal() != 1) {
            IntentApi intentApi = this.intentsApiService;
            String mavenId = this.mavenCredentials.mavenId;
            // Without a location, both coordinates are sent as null, not 0.
            Double latitude = location != null ? Double.valueOf(location.latitude) : null;
            Double longitude = location != null ? Double.valueOf(location.longitude) : null;

            createRequest = intentApi.createIntent(new ConversationRequest.SearchIntent(mavenId,
                    intentVerbatim,
                    conversationParticipants,
                    avatarUrl,
                    latitude,
                    longitude));
        } else {
            IntentApi intentApi = this.intentsApiService;
            String mavenId = this.mavenCredentials.mavenId;
            Double latitude = location != null ? Double.valueOf(location.latitude) : null;
            Double longitude = location != null ? Double.valueOf(location.longitude) : null;
            // If productQuestion is null, brandMavenId is null, so checkNotNull throws before
            // productQuestion.variantId is ever read.
            String brandMavenId = productQuestion != null ? productQuestion.brandMavenId : null;
            Intrinsics.checkNotNull(brandMavenId);
            String productId = productQuestion != null ? productQuestion.productId : null;
            Intrinsics.checkNotNull(productId);

            // variantId is not checked, unlike the two ids above.
            IntentCreationProduct productData =
                    new IntentCreationProduct(brandMavenId, productId, productQuestion.variantId);
            createRequest = intentApi.createIntentFromSearch(
                    new ConversationRequest.ProductQuestionIntent(mavenId,
                            intentVerbatim,
                            conversationParticipants,
                            avatarUrl,
                            latitude,
                            longitude,
                            productData));
        }

        // The callback ignores the MavenIntent it receives and pushes Room.EMPTY to
        // localRoomPublisher.
        e0.b.t request = createRequest.i(new e0.b.b0.e_2() {
            @Override
            public void accept(Object response) {
                MavenIntent intent = (MavenIntent) response;
                e0.b.d0.c<Room> publisher = RoomRepository.this.localRoomPublisher;
                publisher.c(Room.EMPTY);
            }
        });
        return new e0.b.c0.e.a.h<Object>(request);
    }

    /**
     * Invites selectedUsers through the store's Room.invite with this session, and
     * ApiCallbackEmitter relays success or failure. Nothing runs until the Completable is
     * subscribed.
     */
    public final e0.b.b inviteUsers(final String roomId, final List<String> selectedUsers) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(selectedUsers, "selectedUsers");
        e0.b.b completable = e0.b.b.e(new e0.b.e_2() {
            public final void a(e0.b.c emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // The room is looked up at subscription time, not when inviteUsers is called.
                RoomRepository.this.store.getRoom(roomId)
                        .invite(RoomRepository.this.session, selectedUsers, new ApiCallbackEmitter(emitter));
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi…apter(emitter))\n        }");
        return completable;
    }

    /**
     * Chains the server leave request with the observeLeaveRoom events that RoomIdPredicate
     * filters to this roomId, so leave events for other rooms are ignored.
     */
    public final e0.b.b leaveRoom(final String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        e0.b.b invite = e0.b.b.e(new e0.b.e_2() {
            public final void a(e0.b.c emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                RoomRepository.this.store.getRoom(roomId).leave(new ApiCallbackEmitter(emitter));
            }
        });
        e0.b.h leaveEvents = this.sessionEventsSource.observeLeaveRoom();
        RoomIdPredicate predicate = new RoomIdPredicate(roomId);
        if (leaveEvents == null) {
            throw null;
        } else {
            e0.b.c0.b.b.a(predicate, "predicate is null");
            e0.b.c0.e.b.c filtered = new e0.b.c0.e.b.c(leaveEvents, predicate);
            e0.b.b leave = invite.c(new e0.b.c0.e.a.h<Object>(filtered));

            Intrinsics.checkNotNullExpressionValue(leave, "Completable.create { emi…roomId }.ignoreElement())");
            return leave;
        }
    }

    /**
     * Each rooms emission maps to the matching room, or to Room.EMPTY when none matches. Callers
     * should compare against EMPTY rather than null.
     */
    public final e0.b.h<Room> getRoom(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // One RoomByIdFinder is built per call and reused for each list the stream emits. Matching
        // goes through Room.matchesId.
        e0.b.h result = rooms.A(new RoomByIdFinder(id));
        Intrinsics.checkNotNullExpressionValue(result, "roomIdToRoom.map { rooms…qual(id) } ?: Room.NULL }");
        return result;
    }

    /**
     * Two steps in order: photoUploader.uploadImage(uri), then an AvatarOwner for roomId applied
     * to the upload's string result.
     */
    public final e0.b.b updateRoomPhoto(final String roomId, Uri uri) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        e0.b.b completable = this.photoUploader.uploadImage(uri).m(new AvatarOwner(this, roomId));
        Intrinsics.checkNotNullExpressionValue(completable, "photoUploader\n          …emitter)) }\n            }");
        return completable;
    }

    /**
     * Sets an uploaded image (its content URL) as the avatar of the room value names.
     */
    public static final class AvatarOwner implements e0.b.b0.i {
        public final RoomRepository repository;
        /**
         * Id of the room whose avatar is set; updateRoomPhoto passes its roomId here.
         */
        public final String value;

        public AvatarOwner(RoomRepository repository, String value) {
            this.repository = repository;
            this.value = value;
        }

        @Override
        public final Object apply(Object uploaded) {
            String it = (String) uploaded;
            Intrinsics.checkNotNullParameter(it, "it");
            // The avatar change runs in AvatarUpdateSource, built from this owner and the uploaded
            // string, when the returned e0.b.b is subscribed.
            return e0.b.b.e(new AvatarUpdateSource(this, it));
        }
    }

    /**
     * contactSource is read only here, for contactsByPhone, and is not kept as a field.
     */
    public RoomRepository(Application application,
                          IMXStore store,
                          MXSession session,
                          UserProfileManager currentUserSource,
                          RoomsRestClient roomsRestClient,
                          ContentManager contentManager,
                          RoomEventSource sessionEventsSource,
                          IntentApi intentsApiService,
                          MavenCredentials mavenCredentials,
                          e0.b.s backgroundScheduler,
                          RoomMapper roomMapper,
                          BrandApi brandProfileApiService,
                          ImageUploader photoUploader,
                          AvatarUrlProvider thumbnailUrlResolver,
                          ContactRepository contactSource) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(store, "store");
        // A null session is reported under the name userSession.
        Intrinsics.checkNotNullParameter(session, "userSession");
        Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
        Intrinsics.checkNotNullParameter(roomsRestClient, "roomsRestClient");
        Intrinsics.checkNotNullParameter(contentManager, "contentManager");
        Intrinsics.checkNotNullParameter(sessionEventsSource, "sessionEventsSource");
        Intrinsics.checkNotNullParameter(intentsApiService, "intentsApiService");
        Intrinsics.checkNotNullParameter(mavenCredentials, "mavenCredentials");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(roomMapper, "roomMapper");
        Intrinsics.checkNotNullParameter(brandProfileApiService, "brandProfileApiService");
        Intrinsics.checkNotNullParameter(photoUploader, "photoUploader");
        Intrinsics.checkNotNullParameter(thumbnailUrlResolver, "thumbnailUrlResolver");
        Intrinsics.checkNotNullParameter(contactSource, "contactSource");
        this.application = application;
        this.store = store;
        this.session = session;
        this.currentUserSource = currentUserSource;
        this.roomsRestClient = roomsRestClient;
        this.contentManager = contentManager;
        this.sessionEventsSource = sessionEventsSource;
        this.intentsApiService = intentsApiService;
        this.mavenCredentials = mavenCredentials;
        this.backgroundScheduler = backgroundScheduler;
        this.roomMapper = roomMapper;
        this.brandProfileApiService = brandProfileApiService;
        this.photoUploader = photoUploader;
        this.thumbnailUrlResolver = thumbnailUrlResolver;
        // The publisher must exist before rooms is built, because the local-room branch below
        // reads it.
        e0.b.d0.c<Room> publisher = new e0.b.d0.c<>();
        Intrinsics.checkNotNullExpressionValue(publisher, "PublishProcessor.create<Room>()");
        this.localRoomPublisher = publisher;
        // RoomListEmitter produces the initial list and RoomEventsMerger applies live events to
        // it. VisibleRoomFilter then keeps the rooms to list, and the last step uses 100
        // milliseconds on backgroundScheduler.
        e0.b.h visibleRooms = e0.b.t.d(new RoomListEmitter(this)).n(new RoomEventsMerger(this)).A(new VisibleRoomFilter(this))
                .p(100L, TimeUnit.MILLISECONDS, this.backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(visibleRooms, "Single.create { emitter:\u2026NDS, backgroundScheduler)");
        // MavenContactsMerger reads this as a map from matrix id to MavenContact.
        e0.b.h contacts = contactSource.contactsByPhone;

        // replaces member names and the P2P room name with the names of known maven contacts
        final class MavenContactsMerger extends n.u.c.i implements n.u.b.p {
            @Override
            public Object f(Object first, Object second) {
                Iterable roomList = (List) first;
                Map contactsByMatrixId = (Map) second;
                Intrinsics.checkNotNullParameter(roomList, "p1");
                Intrinsics.checkNotNullParameter(contactsByMatrixId, "p2");
                RoomRepository repository = (RoomRepository) this.g_2;
                ArrayList mergedRooms = new ArrayList<>(e0.a.a.a.b.N(roomList, 10));
                for (Room room : (Iterable<Room>) roomList) {
                    List<Contact.Member> members = room.members;
                    ArrayList updatedMembers = new ArrayList<>(e0.a.a.a.b.N(members, 10));
                    for (Contact.Member member : members) {
                        // A member with a known contact is rebuilt with the contact's name,
                        // keeping its matrixId, mavenId and avatarUrl.
                        Contact.PhoneContact.MavenContact contact =
                                (Contact.PhoneContact.MavenContact) contactsByMatrixId.get(member.matrixId);
                        if (contact != null) {
                            String contactName = contact.name;
                            String matrixId = member.matrixId;
                            String mavenId = member.mavenId;
                            String memberAvatarUrl = member.avatarUrl;
                            Intrinsics.checkNotNullParameter(matrixId, "matrixId");
                            Intrinsics.checkNotNullParameter(mavenId, "mavenId");
                            // contact.name must be non-null here, or checkNotNullParameter throws.
                            Intrinsics.checkNotNullParameter(contactName, "name");
                            member = new Contact.Member(matrixId, mavenId, contactName, memberAvatarUrl);
                        }
                        updatedMembers.add(member);
                    }
                    String roomName;
                    // Only P2P rooms are renamed. The new name is the contact name of the first
                    // member whose matrix id is not the current user's.
                    if (room.type == RoomType.P2P) {
                        Iterator<Contact.Member> memberIterator = room.members.iterator();
                        Contact.Member otherMember;
                        do {
                            if (!memberIterator.hasNext()) {
                                otherMember = null;
                                break;
                            }
                            otherMember = memberIterator.next();
                        } while (Intrinsics.areEqual(otherMember.matrixId, repository.currentUserSource.getCurrentMatrixId()));
                        Contact.PhoneContact.MavenContact contact = (Contact.PhoneContact.MavenContact) contactsByMatrixId
                                .get(otherMember != null ? otherMember.matrixId : null);
                        // Falls back to room.name when the other member has no contact or the
                        // contact's name is null. Example: members are the user and X, and X's
                        // contact name is Ann, so roomName is Ann.
                        if (contact == null || (roomName = contact.name) == null) {
                            roomName = room.name;
                        }
                    } else {
                        roomName = room.name;
                    }
                    // Only the third argument (name) and the ninth (members) change; 3835 goes to
                    // Room.copy as it stands.
                    mergedRooms.add(Room.copy(room, null, null, roomName, null, 0, false, null, null, updatedMembers,
                            null, null, false, 3835));
                }
                return mergedRooms;
            }

            public MavenContactsMerger(RoomRepository repository) {
                super(2, repository, RoomRepository.class, "withMavenContacts",
                        "withMavenContacts(Ljava/util/List;Ljava/util/Map;)Ljava/util/List;", 0);
            }
        }
        MavenContactsMerger contactsMerger = new MavenContactsMerger(this);
        // Re-runs MavenContactsMerger whenever either the visible list or the contacts map
        // changes, so a new contact name reaches rooms without a new room event.
        e0.b.h roomsWithContacts = e0.b.h.k(visibleRooms, contacts, new BiFunctionAdapter(contactsMerger));
        e0.b.h localRooms = this.localRoomPublisher.D(this.backgroundScheduler);

        Intrinsics.checkNotNullExpressionValue(localRooms, "localRoomPublisher.observeOn(backgroundScheduler)");
        // NonNullRoomPredicate drops Room.EMPTY pushes. G then gets Room.EMPTY, which
        // LocalRoomMerger treats as no local room.
        e0.b.h localRoomUpdates = localRooms.t(NonNullRoomPredicate.INSTANCE).G(Room.EMPTY);

        // adds a locally published room to the list or replaces the listed one when only the local one has details
        final class LocalRoomMerger extends n.u.c.i implements n.u.b.p {
            @Override
            public Object f(Object first, Object second) {
                List roomList = (List) first;
                Room localRoom = (Room) second;
                Intrinsics.checkNotNullParameter(roomList, "p1");
                Intrinsics.checkNotNullParameter(localRoom, "p2");
                // Only the Room.EMPTY instance itself is skipped, compared by reference.
                if (localRoom != Room.EMPTY) {
                    // Linear search by localId. index becomes -1 when no listed room has the same
                    // localId.
                    int index = 0;
                    Iterator iterator = roomList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Room) iterator.next()).localId, localRoom.localId)) {
                            break;
                        }
                        index++;
                    }
                    if (index == -1) {
                        return n.r.f.A(roomList, localRoom);
                    }
                    // The listed room is replaced only when it has no server id yet and the local one
                    // has one. A listed room that already has a server id is never overwritten.
                    if (((Room) roomList.get(index)).serverId == null && localRoom.serverId != null) {
                        // Example: a listed room with localId L and a null serverId, plus a local
                        // room L with serverId S, gives a result with the local room at that
                        // index.
                        roomList = n.r.f.T(roomList);
                        ((ArrayList) roomList).set(index, localRoom);
                    }
                    return roomList;
                }
                return roomList;
            }

            public LocalRoomMerger(RoomRepository repository) {
                super(2, repository, RoomRepository.class, "withLocalRoom",
                        "withLocalRoom(Ljava/util/List;Lcom/evdedex/maven/android/source/room/Room;)Ljava/util/List;",
                        0);
            }
        }
        // Each new contacts-merged list or local push re-runs LocalRoomMerger.
        // distinctUntilChanged then skips a list equal to the one just before it.
        e0.b.h combined =
                e0.b.h.k(roomsWithContacts, localRoomUpdates, new BiFunctionAdapter(new LocalRoomMerger(this)))
                        .q();
        Intrinsics.checkNotNullExpressionValue(combined, "Flowable.combineLatest(\n…  .distinctUntilChanged()");
        // Assigned last, once every stream it depends on exists.
        this.rooms = e.j.c.a.b0.u.G(combined);
    }
}
