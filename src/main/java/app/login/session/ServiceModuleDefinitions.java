/*
 * Fills the module handed to invoke with the session's definitions. For each of 31 types it builds
 * an i0.b.b.f.a from module.a, the type's Kotlin class, a null, a factory singleton, the Single
 * kind, n.r.m.f and a fresh i0.b.b.f.d, and hands it with module.b to c.b. Each type appears
 * exactly once, so every line pairs one type with one factory. Factory names often differ from the
 * type they serve; the pairing in the code is what counts.
 */
package app.login.session;

import app.analytics.events.BusinessEventReporter;
import app.checkout.state.PromotionRepository;
import app.media.upload.ImageUploader;
import app.message.source.ActionDataFactory;
import app.message.source.ActionsModuleFactory;
import app.message.source.ClientIdFactory;
import app.message.source.ControllerFactory;
import app.message.source.ConversationRoomsSource;
import app.message.source.HandlerFactory;
import app.message.source.IntentActionSender;
import app.message.source.MessageServiceFactory;
import app.message.source.MessageSource;
import app.message.source.ProductServiceFactory;
import app.message.source.RoomHandlerFactory;
import app.message.source.ScheduledServiceFactory;
import app.message.source.ShareFactory;
import app.message.source.TypingIndicatorSource;
import app.message.source.room.RoomMapper;
import app.message.source.room.RoomRepository;
import app.user.profile.BusinessRepository;
import app.user.profile.ContactRepository;
import app.user.profile.IgnoredUsersStore;
import app.user.profile.SenderNameResolver;
import app.user.profile.UserProfileManager;
import app.message.source.RoomEventSource;
import app.media.upload.AvatarUrlProvider;
import app.shoppingbag.ShoppingBagFactory;
import app.shoppingbag.ShoppingBagProvider;
import app.registration.RegistrationManager;
import app.session.credentials.MavenCredentials;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.core.ContentManager;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.rest.client.EventsRestClient;
import org.gallarel.androidsdk.rest.client.ProfileRestClient;
import org.gallarel.androidsdk.rest.client.RoomsRestClient;
import org.gallarel.androidsdk.rest.model.login.Credentials;

/**
 * Registers the single definitions that live in the session scope.
 */
public final class ServiceModuleDefinitions extends n.u.c.k implements n.u.b.l {
    /**
     * One shared instance; the class has no fields, so invoke keeps nothing between calls.
     */
    public static final ServiceModuleDefinitions INSTANCE = new ServiceModuleDefinitions();

    public ServiceModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        i0.b.c.a module = (i0.b.c.a) value;
        // A null module fails here before any definition is built.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // MavenCredentials, the type PushSessionService.getLoginApiService returns, is built by
        // CredentialsProvider.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, CredentialsProvider.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // The SDK Credentials type is served by LogoutEventProvider.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(Credentials.class), null, LogoutEventProvider.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // HomeServerConnectionConfig comes from HomeServerConfigFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(HomeServerConnectionConfig.class), null, HomeServerConfigFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // RoomEventSource is served by ApiServiceFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(RoomEventSource.class), null, ApiServiceFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // The IMXStore comes from FileStoreFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(IMXStore.class), null, FileStoreFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // MXDataHandler comes from DataHandlerFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, DataHandlerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // MXSession comes from SessionFactory; RoomsRestClientDefinition passes this same
        // MXSession class to b on the SESSION_SCOPE scope and calls getRoomsApiClient on what
        // comes back.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(MXSession.class), null, SessionFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // The bare ProfileClientFactory is not imported, so it is this package's class.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ProfileRestClient.class), null, ProfileClientFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // RoomsRestClient is built by RoomsRestClientDefinition from the session's
        // getRoomsApiClient().
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(RoomsRestClient.class), null, RoomsRestClientDefinition.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // EventsRestClient comes from EventsApiClientFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(EventsRestClient.class), null, EventsApiClientFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // ContentManager comes from ContentManagerFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ContentManager.class), null, ContentManagerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // RegistrationManager, the type SessionPushHolder stores as pushManager, is served by
        // ProfileFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(RegistrationManager.class), null, ProfileFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // ShoppingBagFactory is served by ChatServiceFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ShoppingBagFactory.class), null, ChatServiceFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // ShoppingBagProvider is served by ChatRepositoryFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ShoppingBagProvider.class), null, ChatRepositoryFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // AvatarUrlProvider is served by ResourceManagerFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(AvatarUrlProvider.class), null, ResourceManagerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // BusinessEventReporter is served by ChatHandlerFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(BusinessEventReporter.class), null, ChatHandlerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // SessionPushHolder comes from SessionWrapperFactory; both of its constructor types,
        // MXSession and RegistrationManager, are registered above.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(SessionPushHolder.class), null, SessionWrapperFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // The chat, profile and contact services of the signed-in user.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, UserProfileManagerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // BusinessRepository comes from BusinessRepositoryFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(BusinessRepository.class), null, BusinessRepositoryFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // ContactRepository comes from ContactRepositoryFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ContactRepository.class), null, ContactRepositoryFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // Written in full because the bare ProfileClientFactory in this file is this package's
        // class, the one serving ProfileRestClient.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(SenderNameResolver.class), null, app.message.source.ProfileClientFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // RoomMapper is served by ProductServiceFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(RoomMapper.class), null, ProductServiceFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // RoomRepository is served by ActionsModuleFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(RoomRepository.class), null, ActionsModuleFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // TypingIndicatorSource is served by RoomHandlerFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(TypingIndicatorSource.class), null, RoomHandlerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // MessageSource comes from MessageServiceFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(MessageSource.class), null, MessageServiceFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // IntentActionSender is served by ActionDataFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(IntentActionSender.class), null, ActionDataFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // PromotionRepository is served by ShareFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, ShareFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // IgnoredUsersStore is served by HandlerFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(IgnoredUsersStore.class), null, HandlerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // ImageUploader is served by ScheduledServiceFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ImageUploader.class), null, ScheduledServiceFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // The e.i.a.a.b type is served by ClientIdFactory.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(e.i.a.a.b.class), null, ClientIdFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        // ConversationRoomsSource is served by ControllerFactory, the last of the 31
        // registrations.
        n.a.a.a.y0.m.o1.c.b(module.b, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(ConversationRoomsSource.class), null, ControllerFactory.INSTANCE, i0.b.b.f.c.Single, n.r.m.f, new i0.b.b.f.d(false, false, false, 4), null, 128));
        return kotlin.Unit.INSTANCE;
    }
}
