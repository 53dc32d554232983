/*
 * Builds a fixed sequence of dependency definitions and hands each one to the receiver that invoke
 * is given. Each step pairs a key class with a static factory object. Three of the steps also add
 * a named qualifier. The step wraps these in an i0.b.b.f.a along with the receiver's field a, a
 * kind constant, the value n.r.m.f and a fresh $receiver.a(false, false) result, then passes it
 * with $receiver.d to n.a.a.a.y0.m.o1.c.b. Registration runs strictly in source order. Every
 * definition is marked Single except the LocationFetcher and UpdateDialogController ones, which
 * are marked Factory. AppModule declares no field besides INSTANCE, so all results land in the
 * receiver.
 */
package app.di.definitions;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.ReportBodyMapper;
import app.campaign.CampaignLinkProvider;
import app.campaign.CampaignSourceHolder;
import app.checkout.CheckoutRequestFactory;
import app.checkout.ScopeHolder;
import app.chat.item.mapper.ChatItemMapper;
import app.chat.item.mapper.FileMessageMapper;
import app.chat.item.mapper.ImageMessageMapper;
import app.chat.item.mapper.MessageStore;
import app.chat.item.mapper.PollStore;
import app.chat.item.mapper.ProductCardMapper;
import app.chat.item.mapper.ProductReplyMapper;
import app.chat.item.mapper.RoomStore;
import app.chat.item.mapper.StructuredContentMapper;
import app.chat.item.mapper.ThreadStore;
import app.chat.item.mapper.UserStore;
import app.chat.ui.LastVisitStore;
import app.chat.ui2.PreferencesStore;
import app.common.util.Box;
import app.common.util.CurrencyLookup;
import app.common.util.ErrorReporter;
import app.common.util.FileExtensionResolver;
import app.common.util.FileHelper;
import app.common.util.LocationFetcher;
import app.common.util.CompressionUtils;
import app.common.util.UpdateDialogController;
import app.errordialog.ErrorDialogPresenter;
import app.feed.PreferencesHolder;
import feed.answer.IntentAnswerPreferences;
import app.login.session.PushSessionService;
import app.login.session.SessionScopeHolder;
import app.message.mapper.creation.CreationMapper;
import app.message.mapper.intent.IntentActionMapper;
import app.message.mapper.localsystem.LocalSystemMessageMapper;
import app.message.mapper.membership.MembershipMapper;
import app.messaging.mapper.MessageMapper;
import app.purchase.flow.PurchaseDependencies;
import app.registration.AppVersionConfig;
import app.registration.NotificationHelper;
import app.session.credentials.CredentialsStore;
import app.session.credentials.LoginRepository;
import app.view.layout.ChatViewModel;
import com.google.gson.Gson;
import com.evdedex.maven.android.activities.MavenApplication;
import e.a.a.a.event.RoomIdHolder;
import e.a.a.a.permission.PreferenceStore;
import e.a.a.a.relay.EventRelay;
import e.a.a.a.remoteconfig.RemoteConfig;
import e.a.a.a.a.sms.CampaignPreferences;
import e.a.a.a.a.sms.ShareContract;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.EmptyLiveDataFactory;

// Module body: registers the app-wide singletons and factories on the receiving module.
public final class AppModule extends n.u.c.k implements n.u.b.l {
  /**
   * Created once when the class loads. invoke reads nothing from AppModule itself, so this
   * instance and any new one built with the public constructor produce the same registrations.
   */
  public static final AppModule INSTANCE = new AppModule();

  /**
   * Declares no fields of its own to set up; the only work is forwarding the constant 1 to the
   * superclass constructor.
   */
  public AppModule() {
    super(1);
  }

  /**
   * Takes the receiver as a plain Object, so an input of any other type fails at the cast below
   * with a ClassCastException before a single definition is built or registered.
   */
  @Override
  public Object invoke(Object input) {
    i0.b.b.i.a $receiver = (i0.b.b.i.a) input;
    // Casting null never fails in Java, so a null input gets past the cast unchanged. This Kotlin
    // intrinsic is what stops it, throwing with the parameter name $receiver before any field or
    // method of the receiver is touched.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // The factories bound here and below are static objects read from their INSTANCE (or, for the
    // Box entries, DEFAULT_INSTANCE and ALT_INSTANCE) fields. Every call of invoke therefore
    // passes the same factory objects instead of creating new ones.
    MavenApplicationResolver instance = MavenApplicationResolver.INSTANCE;
    // The method a(boolean, boolean) is called afresh for every definition and its result is never
    // shared between two. Here it is kept as noDefinedState, later as options, and from the
    // NEW_USER_BOX step on it is written inline as an argument, always with false, false.
    i0.b.b.f.d noDefinedState = $receiver.a(false, false);
    // Field a of the receiver is a different member from the method a called just above. This
    // field is the first argument of every definition; later steps read $receiver.a directly
    // instead of this local, so each reads whatever the field holds at that moment.
    i0.b.b.k.a scopeQualifier = $receiver.a;
    // n.r.m.f is the sixth argument of every definition. It is reloaded into emptyList before most
    // steps and passed directly at the Gson step, which hands over the same static value either
    // way.
    n.r.m emptyList = n.r.m.f;
    // Argument order shared by every definition: field a, the key's Kotlin class from
    // Reflection.getOrCreateKotlinClass, a qualifier that is null everywhere but the three Box
    // steps, the factory, the kind, n.r.m.f, the options value, null and 128. The last two never
    // vary.
    i0.b.b.f.a mavenApplicationDefinition = new i0.b.b.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(MavenApplication.class), null, instance, i0.b.b.f.c.Single, emptyList, noDefinedState, null, 128);
    // Each definition is passed on right after it is built, together with $receiver.d. An
    // exception thrown here ends invoke, and no later definition is registered.
    n.a.a.a.y0.m.o1.c.b($receiver.d, mavenApplicationDefinition);
    ActionHandlersFactory actionHandlersFactory = ActionHandlersFactory.INSTANCE;
    emptyList = n.r.m.f;
    i0.b.b.f.d options = $receiver.a(false, false);
    // The key is the raw List class, so no element type is part of it; whatever
    // ActionHandlersFactory.INSTANCE supplies is bound under plain List.
    i0.b.b.f.a actionHandlerList = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(List.class), null, actionHandlersFactory, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, actionHandlerList);
    GsonDefinition gsonFactory = GsonDefinition.INSTANCE;
    options = $receiver.a(false, false);
    // Passes n.r.m.f inline rather than through emptyList, with the same result as the other
    // steps.
    i0.b.b.f.a gsonDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(Gson.class), null, gsonFactory, i0.b.b.f.c.Single, n.r.m.f, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, gsonDefinition);
    ChatSocketDefinition chatSocketDefinition = ChatSocketDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // What gets bound is decided by the key class, not by the local or factory names. Here
    // ChatSocketDefinition.INSTANCE supplies the LoginRepository definition, so search by key
    // class when changing a binding.
    i0.b.b.f.a loginRepositoryDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(LoginRepository.class), null, chatSocketDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, loginRepositoryDefinition);
    ConfigLoaderFactory localAuthenticationRepositoryDefinition = ConfigLoaderFactory.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ConfigLoaderFactory.INSTANCE, held in a local named localAuthenticationRepositoryDefinition,
    // fills the CredentialsStore key from the same app.session.credentials package as
    // LoginRepository.
    i0.b.b.f.a credentialsStoreDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CredentialsStore.class), null, localAuthenticationRepositoryDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, credentialsStoreDefinition);
    ResponseParserFactory responseParserFactory = ResponseParserFactory.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ResponseParserFactory.INSTANCE is bound to SessionScopeHolder. This is a separate key from
    // the ScopeHolder bound near the end of invoke.
    i0.b.b.f.a sessionScopeHolderDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(SessionScopeHolder.class), null, responseParserFactory, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, sessionScopeHolderDefinition);
    CampaignManagerFactory campaignManagerFactory = CampaignManagerFactory.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // CampaignManagerFactory.INSTANCE is bound to PushSessionService, which sits in the same
    // login.session package as SessionScopeHolder above.
    i0.b.b.f.a pushSessionServiceDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(PushSessionService.class), null, campaignManagerFactory, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, pushSessionServiceDefinition);
    ProductCartDefinition shareModule = ProductCartDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ProductCartDefinition.INSTANCE, through the local shareModule, fills ShareContract from the
    // e.a.a.a.a.sms package. CampaignPreferences from that package is registered further down.
    i0.b.b.f.a shareContractDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ShareContract.class), null, shareModule, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, shareContractDefinition);
    BackgroundTaskDefinition backgroundTaskDefinition = BackgroundTaskDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // BackgroundTaskDefinition.INSTANCE is bound to RemoteConfig from the e.a.a.a.remoteconfig
    // package.
    i0.b.b.f.a remoteConfigDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, backgroundTaskDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, remoteConfigDefinition);
    ShareProductDefinition shareProductDefinition = ShareProductDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ShareProductDefinition.INSTANCE fills FileHelper, and the next step binds
    // ShareAdapterDefinition.INSTANCE to FileExtensionResolver. Both keys come from
    // app.common.util.
    i0.b.b.f.a fileHelperDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(FileHelper.class), null, shareProductDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, fileHelperDefinition);
    ShareAdapterDefinition shareAdapterDefinition = ShareAdapterDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    i0.b.b.f.a fileExtensionResolverDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(FileExtensionResolver.class), null, shareAdapterDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, fileExtensionResolverDefinition);
    HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // HttpClientDefinition.INSTANCE is bound to AnalyticsTracker. ReportBodyMapper from the same
    // analytics package is registered near the end.
    i0.b.b.f.a analyticsTrackerDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, httpClientDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, analyticsTrackerDefinition);
    ShareDataDefinition shareDataDefinition = ShareDataDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    i0.b.b.f.a currencyLookupDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CurrencyLookup.class), null, shareDataDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, currencyLookupDefinition);
    ShareServiceDefinition shareServiceDefinition = ShareServiceDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // The local is named shareServiceBean, but the key is CompressionUtils, supplied by
    // ShareServiceDefinition.INSTANCE.
    i0.b.b.f.a shareServiceBean = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CompressionUtils.class), null, shareServiceDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, shareServiceBean);
    ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ViewModelDefinition.INSTANCE is bound to ChatViewModel, marked Single like most steps.
    i0.b.b.f.a chatViewModelDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, viewModelDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, chatViewModelDefinition);
    PermissionsStoreDefinition permissionsStoreDefinition = PermissionsStoreDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // The key is PreferenceStore from e.a.a.a.permission. The next step's PreferencesStore, from
    // app.chat.ui2, is a different class, so the two steps bind separate keys despite the
    // near-identical names.
    i0.b.b.f.a navigatorDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, permissionsStoreDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, navigatorDefinition);
    RoomStoreDefinition roomStoreDefinition = RoomStoreDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    i0.b.b.f.a preferencesStoreDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, roomStoreDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, preferencesStoreDefinition);
    ShareSessionDefinition shareSessionDefinition = ShareSessionDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // One of only two definitions marked i0.b.b.f.c.Factory rather than Single, here for
    // LocationFetcher. Changing that one constant is all this module needs to move a binding
    // between the two kinds.
    i0.b.b.f.a locationFetcherDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(LocationFetcher.class), null, shareSessionDefinition, i0.b.b.f.c.Factory, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, locationFetcherDefinition);
    ShareUploadDefinition shareUploadDefinition = ShareUploadDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // AppVersionConfig returns to Single and is supplied by ShareUploadDefinition.INSTANCE.
    i0.b.b.f.a appVersionConfigDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(AppVersionConfig.class), null, shareUploadDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, appVersionConfigDefinition);
    ShareFlowDefinition shareFlowDefinition = ShareFlowDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // The second and last Factory-kind definition, for UpdateDialogController. Every step after
    // this uses Single.
    i0.b.b.f.a updateDialogControllerDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(UpdateDialogController.class), null, shareFlowDefinition, i0.b.b.f.c.Factory, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, updateDialogControllerDefinition);
    ShareCacheDefinition shareCacheDefinition = ShareCacheDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ShareCacheDefinition.INSTANCE fills NotificationHelper. It comes from the app.registration
    // package, like AppVersionConfig above.
    i0.b.b.f.a notificationHelperDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, shareCacheDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, notificationHelperDefinition);
    ChatAnalyticsDefinition chatAnalyticsDefinition = ChatAnalyticsDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ChatAnalyticsDefinition.INSTANCE is bound to RoomIdHolder from e.a.a.a.event.
    i0.b.b.f.a roomIdHolderDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(RoomIdHolder.class), null, chatAnalyticsDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, roomIdHolderDefinition);
    ShareTokenDefinition shareTokenDefinition = ShareTokenDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // The key class e0.a.a.a.e_2 is written out in full instead of imported, and
    // ShareTokenDefinition.INSTANCE supplies it.
    i0.b.b.f.a shareTokenBean = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(e0.a.a.a.e_2.class), null, shareTokenDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, shareTokenBean);
    ShareTransportDefinition shareTransportDefinition = ShareTransportDefinition.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // ShareTransportDefinition.INSTANCE fills EventRelay from e.a.a.a.relay.
    i0.b.b.f.a eventRelayDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(EventRelay.class), null, shareTransportDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, eventRelayDefinition);
    IntentAnswerStoreFactory appForegroundBackgroundDefinition = IntentAnswerStoreFactory.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // IntentAnswerPreferences is imported from feed.answer, the one key package outside app and
    // e.a.a.a. IntentAnswerStoreFactory.INSTANCE supplies it.
    i0.b.b.f.a intentAnswerPreferencesDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(IntentAnswerPreferences.class), null, appForegroundBackgroundDefinition, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, intentAnswerPreferencesDefinition);
    MavenSessionFactory mavenSessionFactory = MavenSessionFactory.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // MavenSessionFactory.INSTANCE is bound to ErrorDialogPresenter, and the next step binds
    // SessionHolderFactory.INSTANCE to ErrorReporter.
    i0.b.b.f.a errorDialogPresenterDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ErrorDialogPresenter.class), null, mavenSessionFactory, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, errorDialogPresenterDefinition);
    SessionHolderFactory sessionHolderFactory = SessionHolderFactory.INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    i0.b.b.f.a errorReporterDefinition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, sessionHolderFactory, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, errorReporterDefinition);
    // The three Box singletons are told apart by their named qualifiers.
    i0.b.b.k.b campaignRoomIdQualifier = n.a.a.a.y0.m.o1.c.i0("CAMPAIGN_ROOM_ID_BOX");
    // DEFAULT_INSTANCE goes with CAMPAIGN_ROOM_ID_BOX. The same local is later set to ALT_INSTANCE
    // for KEY_SHARE_PRODUCT_ID_BOX.
    EmptyLiveDataFactory emptyLiveDataFactory = EmptyLiveDataFactory.DEFAULT_INSTANCE;
    emptyList = n.r.m.f;
    options = $receiver.a(false, false);
    // Unlike every step above, the third argument is a qualifier instead of null. The factory
    // reference is read now, when the constructor is called, so reassigning emptyLiveDataFactory
    // later does not change this definition.
    i0.b.b.f.a box = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(Box.class), campaignRoomIdQualifier, emptyLiveDataFactory, i0.b.b.f.c.Single, emptyList, options, null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, box);
    // The middle Box uses StateBoxFactory.INSTANCE rather than one of the EmptyLiveDataFactory
    // constants, so the three Box entries differ in factory as well as in qualifier string.
    i0.b.b.k.b newUserQualifier = n.a.a.a.y0.m.o1.c.i0("NEW_USER_BOX");
    StateBoxFactory stateBoxFactory = StateBoxFactory.INSTANCE;
    emptyList = n.r.m.f;
    // From here on a single local, definition, is reused for every step. Each value must be passed
    // to n.a.a.a.y0.m.o1.c.b before the next assignment, or the earlier definition would never be
    // registered.
    i0.b.b.f.a definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(Box.class), newUserQualifier, stateBoxFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    i0.b.b.k.b keyShareProductIdQualifier = n.a.a.a.y0.m.o1.c.i0("KEY_SHARE_PRODUCT_ID_BOX");
    // Reassigns the local only. The CAMPAIGN_ROOM_ID_BOX definition built earlier still holds
    // DEFAULT_INSTANCE.
    emptyLiveDataFactory = EmptyLiveDataFactory.ALT_INSTANCE;
    emptyList = n.r.m.f;
    // Third Box entry, qualified by KEY_SHARE_PRODUCT_ID_BOX and built from ALT_INSTANCE.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(Box.class), keyShareProductIdQualifier, emptyLiveDataFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    CampaignPreferencesFactory campaignPreferencesFactory = CampaignPreferencesFactory.INSTANCE;
    emptyList = n.r.m.f;
    // CampaignPreferences, like ShareContract earlier, comes from the e.a.a.a.a.sms package.
    // CampaignPreferencesFactory.INSTANCE supplies it.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CampaignPreferences.class), null, campaignPreferencesFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    AppPreferencesFactory configurationDefinition = AppPreferencesFactory.INSTANCE;
    emptyList = n.r.m.f;
    // AppPreferencesFactory.INSTANCE, through the local configurationDefinition, is bound to
    // LastVisitStore from app.chat.ui.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(LastVisitStore.class), null, configurationDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    WorkSchedulerFactory workSchedulerFactory = WorkSchedulerFactory.INSTANCE;
    emptyList = n.r.m.f;
    // The key is WorkManager written in full, because it is not imported.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(androidx.work.WorkManager.class), null, workSchedulerFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    DefaultConfigFactory feedConfigDefinition = DefaultConfigFactory.INSTANCE;
    emptyList = n.r.m.f;
    // CheckoutRequestFactory here is the bound key class, not a factory of this module.
    // DefaultConfigFactory.INSTANCE supplies it.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CheckoutRequestFactory.class), null, feedConfigDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    SettingsProviderFactory documentStoreDefinition = SettingsProviderFactory.INSTANCE;
    emptyList = n.r.m.f;
    // SettingsProviderFactory.INSTANCE fills PollStore. It begins a run of keys from
    // app.chat.item.mapper: PollStore, RoomStore, UserStore, MessageStore and ThreadStore, then
    // the message and content mappers.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(PollStore.class), null, documentStoreDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    DefaultCacheDefinition defaultCacheDefinition = DefaultCacheDefinition.INSTANCE;
    emptyList = n.r.m.f;
    // DefaultCacheDefinition.INSTANCE is bound to RoomStore, and the next step binds
    // ChatCacheDefinition.INSTANCE to UserStore.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(RoomStore.class), null, defaultCacheDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatCacheDefinition userPresenceDefinition = ChatCacheDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(UserStore.class), null, userPresenceDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    CacheHandlerDefinition cacheHandlerDefinition = CacheHandlerDefinition.INSTANCE;
    emptyList = n.r.m.f;
    // CacheHandlerDefinition.INSTANCE fills MessageStore, and the following step binds
    // ChatFileDefinition.INSTANCE to ThreadStore.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(MessageStore.class), null, cacheHandlerDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatFileDefinition chatFileDefinition = ChatFileDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ThreadStore.class), null, chatFileDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatPresenterDefinition chatPresenterDefinition = ChatPresenterDefinition.INSTANCE;
    emptyList = n.r.m.f;
    // Mappers for file, image, product card, product reply and structured content follow, each
    // from app.chat.item.mapper and each supplied by a different Chat*Definition object.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(FileMessageMapper.class), null, chatPresenterDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatStoreDefinition chatStoreDefinition = ChatStoreDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ImageMessageMapper.class), null, chatStoreDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatSyncDefinition chatSyncDefinition = ChatSyncDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ProductCardMapper.class), null, chatSyncDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatRepositoryDefinition chatRepositoryDefinition = ChatRepositoryDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ProductReplyMapper.class), null, chatRepositoryDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatApiDefinition chatApiDefinition = ChatApiDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(StructuredContentMapper.class), null, chatApiDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatUseCaseDefinition chatUseCaseDefinition = ChatUseCaseDefinition.INSTANCE;
    emptyList = n.r.m.f;
    // ChatItemMapper is supplied by ChatUseCaseDefinition.INSTANCE. It is the last key taken from
    // app.chat.item.mapper.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ChatItemMapper.class), null, chatUseCaseDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatMonitorDefinition chatMonitorDefinition = ChatMonitorDefinition.INSTANCE;
    emptyList = n.r.m.f;
    // The next four keys come from separate app.message.mapper subpackages (creation, intent,
    // localsystem, membership), supplied in turn by the monitor, logger, notifier and queue
    // definitions.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CreationMapper.class), null, chatMonitorDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatLoggerDefinition chatLoggerDefinition = ChatLoggerDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(IntentActionMapper.class), null, chatLoggerDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatNotifierDefinition chatNotifierDefinition = ChatNotifierDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(LocalSystemMessageMapper.class), null, chatNotifierDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ChatQueueDefinition chatQueueDefinition = ChatQueueDefinition.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(MembershipMapper.class), null, chatQueueDefinition, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ServiceBundleFactory serviceBundleFactory = ServiceBundleFactory.INSTANCE;
    emptyList = n.r.m.f;
    // MessageMapper comes from app.messaging.mapper, a different package from the
    // app.message.mapper keys just above. ServiceBundleFactory.INSTANCE supplies it.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(MessageMapper.class), null, serviceBundleFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    DefaultHandlerFactory defaultHandlerFactory = DefaultHandlerFactory.INSTANCE;
    emptyList = n.r.m.f;
    // DefaultHandlerFactory.INSTANCE is bound to ReportBodyMapper, which shares its package with
    // AnalyticsTracker.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ReportBodyMapper.class), null, defaultHandlerFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ConfigSourceFactory configSourceFactory = ConfigSourceFactory.INSTANCE;
    emptyList = n.r.m.f;
    // ScopeHolder comes from app.checkout and is a separate key from the SessionScopeHolder
    // registered near the top.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(ScopeHolder.class), null, configSourceFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    FeedPreferencesFactory feedPreferencesFactory = FeedPreferencesFactory.INSTANCE;
    emptyList = n.r.m.f;
    // FeedPreferencesFactory.INSTANCE fills PreferencesHolder from app.feed. This is yet another
    // key distinct from PreferenceStore and PreferencesStore.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, feedPreferencesFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    CampaignLinkProviderFactory campaignLinkFactory = CampaignLinkProviderFactory.INSTANCE;
    emptyList = n.r.m.f;
    // The two campaign keys, CampaignLinkProvider and CampaignSourceHolder, are registered back to
    // back, each from its own factory object.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CampaignLinkProvider.class), null, campaignLinkFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    CampaignSourceHolderFactory campaignSourceFactory = CampaignSourceHolderFactory.INSTANCE;
    emptyList = n.r.m.f;
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(CampaignSourceHolder.class), null, campaignSourceFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    ReportProviderFactory reportProviderFactory = ReportProviderFactory.INSTANCE;
    emptyList = n.r.m.f;
    // PurchaseDependencies is the final key, supplied by ReportProviderFactory.INSTANCE. Once the
    // next call returns, invoke has nothing left to register.
    definition = new i0.b.b.f.a<>($receiver.a, Reflection.getOrCreateKotlinClass(PurchaseDependencies.class), null, reportProviderFactory, i0.b.b.f.c.Single, emptyList, $receiver.a(false, false), null, 128);
    n.a.a.a.y0.m.o1.c.b($receiver.d, definition);
    // The result is always the constant kotlin.Unit.INSTANCE, whatever was registered.
    return kotlin.Unit.INSTANCE;
  }
}
