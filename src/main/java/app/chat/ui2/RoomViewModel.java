package app.chat.ui2;

import android.net.Uri;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.campaign.CampaignLinkProvider;
import app.catalog.MessageUtilsKt;
import app.checkout.ScopeHolder;
import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.common.util.ItemKind;
import app.di.NavigatorConfigurer;
import app.message.source.ConversationRoomsSource;
import app.message.source.EventContent;
import app.message.source.IntentActionSender;
import app.message.source.MessageSource;
import app.message.source.RoomWithMessages;
import app.message.source.TypedEvent;
import app.message.source.TypingIndicatorSource;
import app.message.source.room.Room;
import app.message.source.room.RoomRepository;
import app.message.source.room.RoomType;
import app.messaging.mapper.MessageMapper;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;
import app.registration.NotificationHelper;
import app.shoppingbag.ShoppingBagProvider;
import app.shoppingbag.ShoppingBagRepository;
import app.user.profile.BusinessRepository;
import app.user.profile.Contact;
import app.user.profile.ContactRepository;
import app.user.profile.IgnoredUsersStore;
import app.user.profile.SenderNameResolver;
import app.user.profile.UserProfileManager;
import app.view.layout.ActionType;
import catalog.source.CatalogRepository;
import com.evdedex.maven.android.R;
import e.a.a.a.event.RoomIdHolder;
import e.a.a.a.p.message.MessageInfo;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The chat room screen of one room, named by the id the screen was opened with (its server id, or
 * the local id of a room not yet created on the server). It shows the room's header, typing,
 * members and messages as cards, sends text and files, pages back through history, runs the
 * actions of intent cards, and offers the brand's catalog and shopping bag when the brand sells
 * through them. Work that needs the room on the server goes through dispatch, which hands the
 * action the room's server id.
 */
public final class RoomViewModel extends BaseViewModel<ChatViewState> {

    /** Name colours of the senders in a group room, picked by the sender's id. */
    private static final int[] SENDER_COLORS = {R.color.content01, R.color.content02, R.color.content03, R.color.content04,
            R.color.content05, R.color.content06, R.color.content07, R.color.content08, R.color.content09};

    public final ScopeHolder scopeHolder;
    public final SenderNameResolver senderNameResolver;
    public final ConversationRoomsSource conversationRoomsSource;
    public final MessageSource messageSource;
    public final TypingIndicatorSource typingIndicatorSource;
    public final UserProfileManager currentUser;
    public final RoomRepository roomRepository;
    public final String roomId;
    public final IntentActionSender intentActionSender;
    public final ContactRepository contactRepository;
    public final BusinessRepository businessRepository;
    public final CatalogRepository catalogRepository;
    public final PreferencesStore preferencesStore;
    public final CampaignLinkProvider campaignLinkProvider;
    public final IgnoredUsersStore ignoredUsersStore;
    public final NotificationHelper notificationHelper;
    public final RoomIdHolder roomIdHolder;
    public final ShoppingBagProvider shoppingBagProvider;
    public final MessageMapper messageMapper;
    public final BusinessEventReporter mavenEventReporter;
    public final AnalyticsTracker analytics;

    /** The room with its messages, each time either changes. */
    public final Flowable<RoomWithMessages> roomFlowable;
    /** The room's server id, once the room exists on the server. */
    public final Flowable<String> preferredRoomIdPublisher;
    /** The maven id of a business room's brand; empty for every other room. */
    public final Flowable<String> brandMavenId;
    /** Whether the brand sells through the catalog and the shopping bag. */
    public final Flowable<Boolean> isShopifyAvailable;
    public final BehaviorProcessor<Boolean> isShopifyLoading = BehaviorProcessor.createDefault(Boolean.FALSE);
    /** Set while a tap on the catalog icon waits for the availability check. */
    public final BehaviorProcessor<Boolean> catalogLoading = BehaviorProcessor.createDefault(Boolean.FALSE);
    /** Set while a tap on the shopping bag icon waits for the availability check. */
    public final BehaviorProcessor<Boolean> shoppingBagLoading = BehaviorProcessor.createDefault(Boolean.FALSE);
    /** The intent cards the user has expanded. */
    public final BehaviorProcessor<Set<ChatItemId>> expandedIdsPublisher = BehaviorProcessor.createDefault(Collections.<ChatItemId>emptySet());
    public final PublishProcessor<Unit> openPickerPublisher = PublishProcessor.create();
    /** The one-shot error text shown to the user. */
    public final e0.b.d0.a<Box<String>> errorSubject = e0.b.d0.a.P(new Box<String>(null));
    /** Asks the tooltip state to read its stored flags again. */
    public final e0.b.d0.c<Unit> catalogUpdates = new e0.b.d0.c<>();
    /** The subscription that keeps roomIdHolder on this room while the screen is in front. */
    public Disposable preferredRoomDisposable = Disposables.disposed();

    public RoomViewModel(ScopeHolder scopeHolder, SenderNameResolver senderNameResolver, ConversationRoomsSource conversationRoomsSource,
            MessageSource messageSource, TypingIndicatorSource typingIndicatorSource, UserProfileManager userProfileManager,
            RoomRepository roomRepository, String matrixId, IntentActionSender intentActionSender, ContactRepository contactRepository,
            BusinessRepository businessRepository, CatalogRepository catalogRepository, PreferencesStore preferencesStore,
            CampaignLinkProvider campaignLinkProvider, ErrorReporter errorReporter, Scheduler mainScheduler,
            Scheduler backgroundScheduler, NavigatorConfigurer navigatorConfigurer, IgnoredUsersStore ignoredUsersStore,
            NotificationHelper notificationHelper, RoomIdHolder roomIdHolder, ShoppingBagProvider shoppingBagProvider,
            MessageMapper messageMapper, BusinessEventReporter businessEventReporter, AnalyticsTracker analyticsTracker) {
        super(errorReporter, mainScheduler, backgroundScheduler, navigatorConfigurer);
        this.scopeHolder = scopeHolder;
        this.senderNameResolver = senderNameResolver;
        this.conversationRoomsSource = conversationRoomsSource;
        this.messageSource = messageSource;
        this.typingIndicatorSource = typingIndicatorSource;
        this.currentUser = userProfileManager;
        this.roomRepository = roomRepository;
        this.roomId = matrixId;
        this.intentActionSender = intentActionSender;
        this.contactRepository = contactRepository;
        this.businessRepository = businessRepository;
        this.catalogRepository = catalogRepository;
        this.preferencesStore = preferencesStore;
        this.campaignLinkProvider = campaignLinkProvider;
        this.ignoredUsersStore = ignoredUsersStore;
        this.notificationHelper = notificationHelper;
        this.roomIdHolder = roomIdHolder;
        this.shoppingBagProvider = shoppingBagProvider;
        this.messageMapper = messageMapper;
        this.mavenEventReporter = businessEventReporter;
        this.analytics = analyticsTracker;

        // The room keeps its entry when it moves from its local id to its server id.
        this.roomFlowable = conversationRoomsSource.rooms
                .concatMapIterable(rooms -> {
                    for (RoomWithMessages room : rooms) {
                        if (room.room.matchesId(matrixId)) {
                            return Collections.singletonList(room);
                        }
                    }
                    return Collections.<RoomWithMessages>emptyList();
                })
                .distinctUntilChanged()
                .replay(1)
                .refCount();
        this.preferredRoomIdPublisher = roomFlowable.filter(room -> room.room.serverId != null)
                .map(room -> room.room.serverId)
                .distinctUntilChanged();
        CurrentBrandScope brandScope = new CurrentBrandScope(this);
        this.brandMavenId = roomFlowable.map(brandScope).distinctUntilChanged();
        this.isShopifyAvailable = brandMavenId.switchMap(brand -> brand.isEmpty() ? Flowable.just(Boolean.FALSE)
                        : catalogRepository.checkCommerceIntegration(brand)
                        .doOnSubscribe(disposable -> isShopifyLoading.onNext(Boolean.TRUE))
                        .doFinally(() -> isShopifyLoading.onNext(Boolean.FALSE))
                        .onErrorReturnItem(Boolean.FALSE)
                        .toFlowable())
                .replay(1)
                .refCount();

        notificationHelper.cancelAllNotifications();

        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.Toolbar.class),
                roomFlowable.map(room -> toToolbar(room.room)).distinctUntilChanged(), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.MembersList.class),
                roomFlowable.map(room -> new ChatViewState.MembersList(membersText(room.room))).distinctUntilChanged(), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.Typing.class),
                Flowable.combineLatest(typingIndicatorSource.typingUsers, preferredRoomIdPublisher, (typing, serverId) -> {
                    List<Contact.Member> typingMembers = typing.get(serverId);
                    return new ChatViewState.Typing(typingMembers == null ? null : typingIndicatorSource.describeTyping(typingMembers));
                }).distinctUntilChanged(), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.ChatItems.class),
                Flowable.combineLatest(roomFlowable, brandMavenId, expandedIdsPublisher,
                        contactRepository.contactsByPhone.map(RoomViewModel::byMatrixId).startWith(new HashMap<>()),
                        this::toChatItems)
                        .observeOn(backgroundScheduler)
                        .distinctUntilChanged(), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.ErrorState.class),
                errorSubject.map(ChatViewState.ErrorState::new), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.RichMessagingPicker.class),
                openPickerPublisher.switchMap(open -> roomFlowable.take(1))
                        .map(room -> (ChatViewState) BoxWrapperFactory.INSTANCE.invoke(RoomTypeMapper.INSTANCE.apply(room))), ErrorLogger.INSTANCE);
        // The unblock bar shows while the other member of a direct room is blocked.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.Blocked.class),
                Flowable.combineLatest(roomFlowable, ignoredUsersStore.ignoredUsers, (room, ignored) -> {
                    boolean blocked = false;
                    if (room.room.isDirect) {
                        for (Contact.Member member : room.room.members) {
                            blocked |= !member.matrixId.equals(currentUser.getCurrentMatrixId()) && ignored.contains(member.matrixId);
                        }
                    }
                    return new ChatViewState.Blocked(blocked);
                }).distinctUntilChanged(), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.Catalog.class),
                Flowable.combineLatest(isShopifyAvailable, catalogLoading, isShopifyLoading, shoppingBagLoading, ShopFlagsCombiner.INSTANCE)
                        .distinctUntilChanged(), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.ShoppingBag.class),
                Flowable.combineLatest(isShopifyAvailable, shoppingBagLoading, isShopifyLoading, catalogLoading, ShoppingFlagsCombiner.INSTANCE)
                        .distinctUntilChanged(), ErrorLogger.INSTANCE);
        // A tap on an icon whose brand turns out not to sell there ends in an error message.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.CatalogUnavailableError.class),
                unavailableTaps(catalogLoading).map(ChatViewState.CatalogUnavailableError::new), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.ShoppingBagUnavailableError.class),
                unavailableTaps(shoppingBagLoading).map(ChatViewState.ShoppingBagUnavailableError::new), ErrorLogger.INSTANCE);
        Flowable<ShoppingBagRepository> bag = Flowable.combineLatest(isShopifyAvailable, brandMavenId, (available, brand) -> available ? brand : "")
                .distinctUntilChanged()
                .filter(brand -> !brand.isEmpty())
                .map(shoppingBagProvider::bagFor)
                .replay(1)
                .refCount();
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.ShoppingBagItemCount.class),
                bag.switchMap(ShoppingBagRepository::getItemCount).map(ChatViewState.ShoppingBagItemCount::new), ErrorLogger.INSTANCE);
        // An item added to the bag while the room is open pops up a message.
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.PopUpMessage.class),
                bag.switchMap(repository -> repository.getItemCount().buffer(2, 1))
                        .filter(counts -> counts.size() == 2 && counts.get(1) > counts.get(0))
                        .map(counts -> new ChatViewState.PopUpMessage()), ErrorLogger.INSTANCE);
        BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(ChatViewState.Tooltip.class),
                preferredRoomIdPublisher.switchMap(new roomFlowable(this)).map(ChatViewState.Tooltip::new), ErrorLogger.INSTANCE);

        // Each business room visited counts towards showing the catalog tooltip, and the brand's
        // catalog availability is remembered per room for it.
        execute(roomFlowable.firstOrError().flatMapCompletable(room -> Completable.fromAction(() -> {
            if (room.room.type == RoomType.BUSINESS) {
                int visits = preferencesStore.preferences.getInt("KEY_BUSINESS_ROOM_NUMBER_OF_VISITS", 0);
                preferencesStore.preferences.edit().putInt("KEY_BUSINESS_ROOM_NUMBER_OF_VISITS", visits + 1).apply();
            }
        })).subscribeOn(backgroundScheduler));
        addDisposable(Flowable.combineLatest(isShopifyAvailable, preferredRoomIdPublisher, TooltipAvailability::new)
                .distinctUntilChanged()
                .observeOn(backgroundScheduler)
                .concatMapCompletable(new purchaseScope(this))
                .subscribe(() -> {
                }, ErrorLogger.INSTANCE::invoke));
    }

    /**
     * Runs an action that needs the room on the server with the room's server id. For a room not
     * yet created there nothing runs, and with notifyError the user is told so.
     */
    public final void dispatch(boolean notifyError, Function1 action) {
        execute(roomFlowable.firstOrError().flatMapCompletable(new RoomCreationOwner(notifyError, this, action)));
    }

    public final void sendFile(Uri uri) {
        dispatch(true, new SendFileFunction(this, uri));
    }

    /** Hides the catalog tooltip for good. */
    public final void hideTooltip() {
        preferencesStore.preferences.edit().putBoolean("KEY_ROOM_TOOLTIP_FORCE_HIDE", true).apply();
        catalogUpdates.c(Unit.INSTANCE);
    }

    /**
     * Logs one message sent by the user in an intent room or a business chat (LogSentMessageAction,
     * LogSentMessageRefAction).
     */
    public static final void access$logSentMessage(RoomViewModel viewModel) {
        viewModel.addDisposable(viewModel.roomFlowable.firstOrError().subscribe(new MessageEventConsumer(viewModel), ErrorLogger.INSTANCE::invoke));
    }

    /** True once a tap on an icon finds the brand not selling there; the tap's wait then ends. */
    private Flowable<Boolean> unavailableTaps(BehaviorProcessor<Boolean> tapped) {
        return Flowable.combineLatest(tapped, isShopifyLoading, isShopifyAvailable,
                        (waiting, loading, available) -> waiting && !loading && !available)
                .distinctUntilChanged()
                .doOnNext(unavailable -> {
                    if (unavailable) {
                        tapped.onNext(Boolean.FALSE);
                    }
                });
    }

    /**
     * Same title, badge and image rules as the chat list: business rooms are verified and show the
     * business image, rooms the user owns the intent image.
     */
    private static ChatViewState.Toolbar toToolbar(Room room) {
        ActionType imageType = room.type == RoomType.BUSINESS ? ActionType.BUSINESS : room.isOwned ? ActionType.INTENT : ActionType.DEFAULT;
        return new ChatViewState.Toolbar(room.name, room.avatarUrl, room.type == RoomType.BUSINESS, imageType);
    }

    /** The other members' names of a group room; empty for a direct room. */
    private String membersText(Room room) {
        if (room.isDirect) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        for (Contact.Member member : room.members) {
            if (!member.matrixId.equals(currentUser.getCurrentMatrixId())) {
                names.append(names.length() == 0 ? "" : ", ").append(member.name);
            }
        }
        return names.toString();
    }

    private static Map<String, Contact.PhoneContact.MavenContact> byMatrixId(Map<String, Contact.PhoneContact.MavenContact> byPhone) {
        Map<String, Contact.PhoneContact.MavenContact> contacts = new HashMap<>();
        for (Contact.PhoneContact.MavenContact contact : byPhone.values()) {
            contacts.put(contact.matrixId, contact);
        }
        return contacts;
    }

    /**
     * The room's messages as cards, newest first for the reversed list, with a day row before the
     * first message of each day. Messages no mapper can show are left out.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ChatViewState.ChatItems toChatItems(RoomWithMessages room, String brand, Set<ChatItemId> expanded,
            Map<String, Contact.PhoneContact.MavenContact> contacts) {
        String me = currentUser.getCurrentMatrixId();
        DateFormat timeFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        List<Card> cards = new ArrayList<>();
        String previousDay = null;
        String previousSender = null;
        for (TypedEvent<?> event : room.messages) {
            String day = dayFormat.format(event.date);
            boolean newDay = !day.equals(previousDay);
            if (newDay) {
                cards.add(new Card.Action.GenericAction(new ChatItemId("day_" + day, null), R.dimen.chat_item_padding_top,
                        MessageUtilsKt.formatRelativeTime(event.date, ItemKind.MESSAGE)));
            }
            String senderId = event.senderId == null ? "" : event.senderId;
            boolean isSent = senderId.equals(me);
            String senderName = senderNameResolver.resolveSenderName(senderId, room.room.members);
            UserInfo userInfo = isSent || room.room.isDirect ? null
                    : new UserInfo(senderName, SENDER_COLORS[Math.abs(senderId.hashCode() % SENDER_COLORS.length)]);
            int paddingTop = newDay || !senderId.equals(previousSender) ? R.dimen.chat_item_padding_top : R.dimen.chat_item_padding_top_same_sender;
            MessageInfo info = new MessageInfo((TypedEvent<? extends EventContent>) (TypedEvent) event, timeFormat.format(event.date), senderName,
                    userInfo, paddingTop, isSent, expanded, contacts, brand, contactRepository, senderNameResolver, room.room, currentUser);
            Card card = messageMapper.mapMessage(info);
            if (card != null) {
                cards.add(card);
            }
            previousDay = day;
            previousSender = senderId;
        }
        Collections.reverse(cards);
        return new ChatViewState.ChatItems(cards);
    }
}
