/*
 * Produces the chat list screen state from three live sources: rooms with their messages, the
 * search text and the per-room typing users. combineLatest feeds each newest triple to
 * ChatsMapper, which turns every room that has a last event and passes the search filter into a
 * ChatItem and picks an empty state. The result is bound as ChatListContent.Chats. A separate flow
 * maps the current user into ChatListContent.Avatar. updateSearchTerm is the only writer of the
 * query, and each call re-runs the mapping with the latest rooms and typing data.
 */
package app.chat.list;

import app.catalog.MessageUtilsKt;
import app.common.util.ErrorReporter;
import app.common.util.ItemKind;
import app.di.NavigatorConfigurer;
import app.message.source.ConversationRoomsSource;
import app.message.source.TypedEvent;
import app.message.source.EventContent;
import app.message.source.MessageStatus;
import app.message.source.RoomWithMessages;
import app.message.source.TypingIndicatorSource;
import app.message.source.room.Room;
import app.message.source.room.RoomType;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.user.profile.ContactRepository;
import app.user.profile.SenderNameResolver;
import app.user.profile.UserProfileManager;
import app.view.layout.ActionType;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChatsViewModel extends BaseViewModel<ChatListContent> {

    /**
     * Resolves sender display names for group previews, membership texts and creation texts.
     */
    public final SenderNameResolver userSource;
    /**
     * Turns a room's typing users into the typingText shown on its row.
     */
    public final TypingIndicatorSource typingSource;
    /**
     * Used only to resolve the affected member's name for membership events.
     */
    public final ContactRepository contactSource;

    public final BehaviorProcessor<String> searchQuery;

    public ChatsViewModel(final SenderNameResolver userSource,
        final UserProfileManager currentUserSource,
        final ConversationRoomsSource roomsWithMessagesSource,
        final TypingIndicatorSource typingSource, final ContactRepository contactSource,
        final ErrorReporter middlewareProvider, final Scheduler mainScheduler,
        final Scheduler backgroundScheduler, final NavigatorConfigurer routingActionsDispatcher
    ) {
        super(middlewareProvider, mainScheduler, backgroundScheduler, routingActionsDispatcher);
        Intrinsics.checkNotNullParameter(userSource, "userSource");
        Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
        Intrinsics.checkNotNullParameter(roomsWithMessagesSource, "roomsWithMessagesSource");
        Intrinsics.checkNotNullParameter(typingSource, "typingSource");
        Intrinsics.checkNotNullParameter(contactSource, "contactSource");
        Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");

        this.userSource = userSource;
        this.typingSource = typingSource;
        this.contactSource = contactSource;

        // Starting at "" gives combineLatest a query value from the outset, so the first list
        // waits only for rooms and typing data.
        final BehaviorProcessor<String> searchQueryProcessor = BehaviorProcessor.createDefault("");
        Intrinsics.checkNotNullExpressionValue(searchQueryProcessor, "BehaviorProcessor.createDefault(\"\")");
        this.searchQuery = searchQueryProcessor;

        final Flowable rooms = roomsWithMessagesSource.rooms;
        // Query changes are observed on the background scheduler, so a search edit makes the
        // mapping run there instead of on the caller's thread.
        final Flowable searchQueryFlow = this.searchQuery.observeOn(backgroundScheduler);
        final Flowable typingUsers = typingSource.typingUsers;

        // The Kotlin function reference is wrapped so that RxJava's combineLatest can call it.
        final CombineFunction combineFunction = new CombineFunction(new ChatsMapper(this));
        // distinctUntilChanged drops an emitted state that compares equal to the one before it.
        final Flowable chatsFlow = Flowable.combineLatest(rooms, searchQueryFlow, typingUsers, combineFunction).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(chatsFlow, "Flowable.combineLatest(\n\u2026  .distinctUntilChanged()");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatListContent.Chats.class), chatsFlow, ErrorLogger.INSTANCE);

        // The avatar follows the current user on its own flow, so profile changes do not rebuild
        // the chat list.
        final Flowable currentUserFlow = currentUserSource.currentUserFlowable.map(ChatViewStateMapper.instance).distinctUntilChanged();

        Intrinsics.checkNotNullExpressionValue(currentUserFlow, "currentUserSource.curren\u2026 }.distinctUntilChanged()");
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatListContent.Avatar.class), currentUserFlow, ErrorLogger.INSTANCE);
    }

    /** Filters the chats by the text typed in the search field. */
    public final void updateSearchTerm(final String searchTerm) {
        // An empty string lifts the filter. Any other text filters the rooms, and if no room
        // matches, the list gets the NO_RESULTS empty state.
        this.searchQuery.onNext(searchTerm);
    }

    /**
     * Bound reference to the view model under the name toChats. invoke holds the whole list
     * mapping for one combined emission of rooms, query and typing map.
     */
    private final class ChatsMapper extends FunctionReferenceImpl implements Function3 {
        public ChatsMapper(final ChatsViewModel viewModel) {
            super(3, viewModel, ChatsViewModel.class, "toChats",
                "toChats(Ljava/util/List;Ljava/lang/String;Ljava/util/Map;)Lcom/evdedex/maven/android/fragments/chats/ChatsViewState$Chats;", 0);
        }

        @Override
        public Object invoke(final Object p1, final Object p2, final Object p3) {
            final List rooms = (List) p1;
            final String query = (String) p2;
            final Map typingByRoom = (Map) p3;

            Intrinsics.checkNotNullParameter(rooms, "p1");
            Intrinsics.checkNotNullParameter(query, "p2");
            Intrinsics.checkNotNullParameter(typingByRoom, "p3");

            // The bound receiver is the view model given to the constructor. If it is missing,
            // throw null raises NullPointerException.
            final ChatsViewModel viewModel = (ChatsViewModel) this.receiver;
            if (viewModel == null) {
                throw null;
            }

            final ArrayList<ChatItem> chats = new ArrayList<>();
            for (final RoomWithMessages roomWithMessages : (Iterable<RoomWithMessages>) rooms) {
                // lastEvent comes from the room's messages through n.r.f.w. When that returns
                // null, the room gets no row at all.
                final TypedEvent lastEvent = n.r.f.w(roomWithMessages.messages);

                ChatItem it = null;
                if (lastEvent != null) {
                    final Room room = roomWithMessages.room;
                    // An empty query lets every room through. Otherwise the name, and then the
                    // description when it is not null, are each passed with the query to n.z.q.n.
                    final boolean matchesQuery = !(query.length() > 0) || n.z.q.n(room.name, query, true)
                        || (room.description != null && n.z.q.n(room.description, query, true));
                    if (matchesQuery) {
                        final String id = room.getId();
                        final String avatarUrl = room.avatarUrl;
                        final String title = room.name;
                        // The preview depends on the content's class. Plain message content is the
                        // only case with per-type icons and a delivery status.
                        final EventContent content = (EventContent) lastEvent.content;
                        final MessageContent lastMessageInfo;
                        if (content instanceof EventContent.MessageContent) {
                            final EventContent.MessageContent message = (EventContent.MessageContent) content;
                            // Intent messages show their body with the intent icon and no sender
                            // or status, whatever the message type.
                            if (message.intentMessage != null) {
                                lastMessageInfo = new MessageContent.Text(message.body, null, null,
                                    Integer.valueOf(com.evdedex.maven.android.R.drawable.ic_maven_intent_mesage_icon), 6);
                            } else {
                                final String senderName;
                                // A sender name is shown only in group rooms and never for the
                                // fixed assistant sender id. A null senderId on this path fails
                                // checkNotNull.
                                if (!room.isDirect && !Intrinsics.areEqual(lastEvent.senderId, "@assistant_agent:messaging.example")) {
                                    final String senderId = lastEvent.senderId;
                                    Intrinsics.checkNotNull(senderId);
                                    senderName = viewModel.userSource.resolveSenderName(senderId, room.members);
                                } else {
                                    senderName = null;
                                }
                                // Preview text and icon depend on the message type's declaration order
                                final String text;
                                // Ordinal 0 shows the raw body and ordinals 1 to 7 show a fixed
                                // label. Any other ordinal throws NoWhenBranchMatchedException.
                                switch (message.type.ordinal()) {
                                    case 0:
                                        text = message.body;
                                        break;
                                    case 1:
                                        text = "Photo shared";
                                        break;
                                    case 2:
                                        text = "Video shared";
                                        break;
                                    case 3:
                                    case 4:
                                        text = "Document shared";
                                        break;
                                    case 5:
                                        text = "Shared rich content";
                                        break;
                                    case 6:
                                        text = "Shared a product";
                                        break;
                                    case 7:
                                        text = "You asked about a product";
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                final Integer icon;
                                // Ordinals 1 to 4 get an image, video or file icon. Ordinals 0 and
                                // 5 to 7 get no icon, and any other ordinal throws.
                                switch (message.type.ordinal()) {
                                    case 0:
                                    case 5:
                                    case 6:
                                    case 7:
                                        icon = null;
                                        break;
                                    case 1:
                                        icon = com.evdedex.maven.android.R.drawable.ic_last_message_image;
                                        break;
                                    case 2:
                                        icon = com.evdedex.maven.android.R.drawable.ic_last_message_video;
                                        break;
                                    case 3:
                                    case 4:
                                        icon = com.evdedex.maven.android.R.drawable.ic_last_message_file;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                final MessageStatus status = lastEvent.messageStatus;
                                // A status icon appears only when the event carries a status.
                                final Integer statusIcon = status != null ? Integer.valueOf(MessageUtilsKt.getStatusIconRes(status)) : null;
                                // Example: a photo in a group room gives the text "Photo shared",
                                // the image icon, the status icon when there is one, and the
                                // resolved sender name.
                                lastMessageInfo = new MessageContent.Text(text, statusIcon, senderName, icon);
                            }
                        } else if (content instanceof EventContent.Membership) {
                            // Membership previews name both the sender and the member given by
                            // victimMatrixId. That member is resolved through contacts, names and
                            // room members, and a null displayName becomes "".
                            final EventContent.Membership member = (EventContent.Membership) content;
                            final String senderId = lastEvent.senderId;
                            Intrinsics.checkNotNull(senderId);
                            final String senderName = viewModel.userSource.resolveSenderName(senderId, room.members);
                            final String victimName = MessageUtilsKt.resolveMemberName(lastEvent.victimMatrixId,
                                viewModel.contactSource, viewModel.userSource, room.members);
                            final String displayName = member.displayName == null ? "" : member.displayName;
                            lastMessageInfo = new MessageContent.Text(MessageUtilsKt.getMembershipMessage(displayName,
                                member.membership, senderName, victimName), null, null, null, 14);
                        } else if (content instanceof EventContent.Creation) {
                            // Creation previews combine the resolved creator name with the room
                            // name.
                            lastMessageInfo = new MessageContent.Text(MessageUtilsKt.getGroupCreatedMessage(
                                viewModel.userSource.resolveSenderName(((EventContent.Creation) content).creator, room.members),
                                room.name), null, null, null, 14);
                        } else {
                            // Only message, member, room-created and local notice content may
                            // reach this point; anything else throws IllegalStateException.
                            if (!(content instanceof EventContent.LocalSystemMessage)) {
                                throw new IllegalStateException("other types should be filtered out");
                            }
                            lastMessageInfo = new MessageContent.Text(((EventContent.LocalSystemMessage) content).text, null, null, null, 14);
                        }

                        // A room with no entry in the typing map gets a null typingText.
                        final List typingUsers = (List) typingByRoom.get(room.getId());
                        final String typingText = typingUsers != null ? viewModel.typingSource.describeTyping(typingUsers) : null;
                        final String timestampText = MessageUtilsKt.formatRelativeTime(lastEvent.date, ItemKind.ROOM);
                        final int unread = room.unreadMessagesCount;
                        // A zero or negative count gives null, so the row shows no count instead
                        // of "0".
                        final String unreadCount = unread > 0 ? String.valueOf(unread) : null;
                        final long timestamp = lastEvent.date.getTime();
                        final String description = room.description;
                        final boolean isVerified = room.type == RoomType.BUSINESS;
                        // The room type with ordinal 3 always shows the business image
                        final ActionType roomImageType = room.type.ordinal() != 3
                            ? room.isOwned ? ActionType.INTENT : ActionType.DEFAULT
                            : ActionType.BUSINESS;
                        it = new ChatItem(id, avatarUrl, title, lastMessageInfo, typingText, timestampText,
                            unreadCount, description, timestamp, isVerified, roomImageType, room.type);
                    }
                }
                // Rooms without a last event, or that fail the filter, leave it null and are
                // skipped. The list keeps the source order of the remaining rooms, with no sorting
                // here.
                if (it != null) {
                    chats.add(it);
                }
            }

            // An empty list with a query gives NO_RESULTS, an empty list without one gives IMAGE,
            // and a non-empty list gets no empty state. Rooms skipped for lacking a last event
            // also count toward emptiness.
            final EmptyState emptyState = chats.isEmpty() ? query.length() > 0 ? EmptyState.NO_RESULTS : EmptyState.IMAGE : null;
            return new ChatListContent.Chats(chats, emptyState);
        }
    }
}
