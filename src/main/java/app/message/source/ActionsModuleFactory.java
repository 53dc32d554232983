/*
 * Assembles a RoomRepository from fifteen dependencies requested from the scope argument one
 * Kotlin class at a time, and ignores the second argument. Ten of them are requested through
 * scope.c("SESSION_SCOPE") and five directly on scope. Only the Scheduler request passes a second
 * argument instead of null. The static block makes the shared INSTANCE once.
 */
package app.message.source;

import android.app.Application;

import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.core.ContentManager;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.rest.client.RoomsRestClient;

import app.checkout3.BrandApi;
import app.checkout3.IntentApi;
import app.media.upload.AvatarUrlProvider;
import app.media.upload.ImageUploader;
import app.message.source.room.RoomMapper;
import app.message.source.room.RoomRepository;
import app.session.credentials.MavenCredentials;
import app.user.profile.ContactRepository;
import app.user.profile.UserProfileManager;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActionsModuleFactory extends Lambda<RoomRepository> implements Function2<i0.b.b.m.a, i0.b.b.j.a, RoomRepository> {
  public static final ActionsModuleFactory INSTANCE;

  public ActionsModuleFactory() {
    super(2);
  }

  @Override
  public RoomRepository invoke(i0.b.b.m.a scope, i0.b.b.j.a parameterSet) {
    // Application, MavenCredentials, IntentApi, the Scheduler and BrandApi are requested straight
    // from scope. Moving one of them under c("SESSION_SCOPE"), or the reverse, changes where it is
    // requested from.
    Application application = scope.b(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    IMXStore store = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IMXStore.class), null, null);
    RoomsRestClient client = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomsRestClient.class), null, null);
    RoomEventSource roomsStore = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomEventSource.class), null, null);
    ContentManager contentManager = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ContentManager.class), null, null);
    MXSession session = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MXSession.class), null, null);
    UserProfileManager userProfileManager = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
    MavenCredentials credentials = scope.b(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null);
    IntentApi intentApi = scope.b(Reflection.getOrCreateKotlinClass(IntentApi.class), null, null);
    // This is the only request with a non-null second argument, built by i0 from
    // "BACKGROUND_SCHEDULER". The result is later passed through e0.b.s.of rather than handed to
    // the constructor as is.
    Scheduler scheduler = scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null);
    RoomMapper roomMapper = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(RoomMapper.class), null, null);
    BrandApi brandApi = scope.b(Reflection.getOrCreateKotlinClass(BrandApi.class), null, null);
    ImageUploader imageUploader = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ImageUploader.class), null, null);
    ContactRepository contactRepository = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
    AvatarUrlProvider avatarUrlProvider = scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(AvatarUrlProvider.class), null, null);
    // Arguments follow the RoomRepository constructor's parameter order, not the order in which
    // they were fetched: session and userProfileManager come before client, and roomsStore follows
    // contentManager, so edits must keep this order.
    return new RoomRepository(
            application,
            store,
            session,
            userProfileManager,
            client,
            contentManager,
            roomsStore,
            intentApi,
            credentials,
            e0.b.s.of(scheduler),
            roomMapper,
            brandApi,
            imageUploader,
            avatarUrlProvider,
            contactRepository);
  }

  static {
    ActionsModuleFactory moduleFactory = new ActionsModuleFactory();
    INSTANCE = moduleFactory;
  }
}
