/*
 * Builds one RoomViewModel on each invoke from a Koin scope and its definition parameters. It
 * calls a lookup for each of 24 collaborator types by KClass. Thirteen of these go through the
 * chain that starts with c("SESSION_SCOPE") and eleven call b directly on the wrapped scope. The
 * results are then passed, together with the matrix id parameter, to the RoomViewModel
 * constructor.
 */
package app.chat.ui2;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.BusinessEventReporter;
import app.campaign.CampaignLinkProvider;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import e.a.a.a.event.RoomIdHolder;
import catalog.source.CatalogRepository;
import app.checkout.ScopeHolder;
import app.messaging.mapper.MessageMapper;
import app.registration.NotificationHelper;
import app.message.source.ConversationRoomsSource;
import app.message.source.IntentActionSender;
import app.message.source.MessageSource;
import app.message.source.TypingIndicatorSource;
import app.user.profile.BusinessRepository;
import app.user.profile.ContactRepository;
import app.user.profile.IgnoredUsersStore;
import app.user.profile.SenderNameResolver;
import app.user.profile.UserProfileManager;
import app.message.source.room.RoomRepository;
import app.shoppingbag.ShoppingBagProvider;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Koin definition that builds the room view model for the matrix id passed as parameter.
public final class SessionDependenciesFactory extends Lambda implements Function2 {

    /**
     * A shared instance with no fields; every invoke constructs a new RoomViewModel.
     */
    public static final SessionDependenciesFactory INSTANCE = new SessionDependenciesFactory();

    public SessionDependenciesFactory() {
        // Arity 2: invoke receives the scope first and the definition parameters second.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object params) {
        // The first argument is cast to Scope and wrapped, and every lookup below goes through
        // this wrapper.
        i0.b.b.m.a scope = new i0.b.b.m.a((Scope) obj);
        // The matrix id is the parameter requested at index 0 as String.class. It is the only
        // value not looked up by type, and it becomes the eighth constructor argument.
        String matrixId = (String) e.d.a.a.a.Y(scope, "$receiver", (DefinitionParameters) params, "<name for destructuring parameter 0>",
                String.class, 0);
        // Lookups in this session group call c with "SESSION_SCOPE" and then b with the type's
        // KClass and two nulls.
        SenderNameResolver senderNameResolver = (SenderNameResolver) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(SenderNameResolver.class), null, null);
        ConversationRoomsSource conversationRoomsSource = (ConversationRoomsSource) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ConversationRoomsSource.class), null, null);
        MessageSource messageSource = (MessageSource) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MessageSource.class), null, null);
        TypingIndicatorSource typingIndicatorSource = (TypingIndicatorSource) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(TypingIndicatorSource.class), null, null);
        UserProfileManager userProfileManager = (UserProfileManager) scope.c("SESSION_SCOPE")
                .b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        RoomRepository roomRepository = (RoomRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        BusinessRepository businessRepository = (BusinessRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessRepository.class), null, null);
        CatalogRepository catalogRepository = (CatalogRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null);
        // A lookup without the SESSION_SCOPE step calls b directly on the wrapper.
        ErrorReporter errorReporter = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // Both schedulers have the Scheduler type. Only the qualifier, built from MAIN_SCHEDULER
        // or BACKGROUND_SCHEDULER, tells the two lookups apart.
        Qualifier mainQualifier = n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER");
        Scheduler mainScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), mainQualifier, null);
        Qualifier backgroundQualifier = n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER");
        Scheduler backgroundScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), backgroundQualifier, null);
        NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
        IntentActionSender intentActionSender = (IntentActionSender) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IntentActionSender.class), null, null);
        ContactRepository contactRepository = (ContactRepository) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
        IgnoredUsersStore ignoredUsersStore = (IgnoredUsersStore) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IgnoredUsersStore.class), null, null);
        NotificationHelper notificationHelper = (NotificationHelper) scope.b(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null);
        RoomIdHolder roomIdHolder = (RoomIdHolder) scope.b(Reflection.getOrCreateKotlinClass(RoomIdHolder.class), null, null);
        ShoppingBagProvider shoppingBagProvider = (ShoppingBagProvider) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ShoppingBagProvider.class), null, null);
        MessageMapper messageMapper = (MessageMapper) scope.b(Reflection.getOrCreateKotlinClass(MessageMapper.class), null, null);
        PreferencesStore preferencesStore = (PreferencesStore) scope.b(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
        BusinessEventReporter businessEventReporter = (BusinessEventReporter) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(BusinessEventReporter.class), null, null);
        ScopeHolder scopeHolder = (ScopeHolder) scope.b(Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, null);
        CampaignLinkProvider campaignLinkProvider = (CampaignLinkProvider) scope.b(Reflection.getOrCreateKotlinClass(CampaignLinkProvider.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // There are twenty-five positional arguments, ordered differently from the lookups above.
        // mainScheduler (16th) and backgroundScheduler (17th) share a type, so swapping them would
        // still compile.
        return new RoomViewModel(scopeHolder, senderNameResolver, conversationRoomsSource, messageSource, typingIndicatorSource, userProfileManager, roomRepository, matrixId, intentActionSender, contactRepository, businessRepository, catalogRepository, preferencesStore, campaignLinkProvider, errorReporter, mainScheduler, backgroundScheduler, navigatorConfigurer, ignoredUsersStore, notificationHelper, roomIdHolder, shoppingBagProvider, messageMapper, businessEventReporter, analyticsTracker);
    }
}
