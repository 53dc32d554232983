package app.message.source;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import app.checkout3.BrandApi;
import app.checkout3.ConsumerProfile;
import app.checkout3.HeaderApi;
import app.checkout3.IntentApi;
import app.common.util.CompressionUtils;
import app.common.util.FileHelper;
import app.common.util.MimeTypeExtensionResolver;
import app.login.session.DataHandlerFactory;
import app.login.session.SessionFactory;
import app.media.upload.AvatarUrlProvider;
import app.media.upload.ImageUploader;
import app.message.source.room.RoomMapper;
import app.message.source.room.RoomRepository;
import app.session.credentials.MavenCredentials;
import app.user.profile.ContactRepository;
import app.user.profile.UserProfileManager;
import com.github.tony19.loggly.LogglyClient;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.data.store.MXFileStore;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import kotlin.jvm.functions.Function2;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import org.robolectric.RuntimeEnvironment;

/**
 * One signed-in user of the in-memory homeserver with the session objects the chat jobs use. The
 * SDK session is made by the session scope's own factories (DataHandlerFactory attaches the
 * SessionEventListener, SessionFactory starts the event stream); the rest is built with the
 * arguments their Koin factories pass, until stage 2 loads those into the session scope.
 */
public final class ChatUser {
    public final Credentials credentials;
    public final MXFileStore store;
    public final MXDataHandler dataHandler;
    public final MXSession session;
    public final RoomEventSourceImpl events;
    public final UserProfileManager profile;
    public final RoomRepository rooms;
    public final MessageSource messages;

    public ChatUser(String name) {
        Application app = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // One homeserver per test (each test has its own Application): no test sees another's rooms.
        String homeServer = "https://chat" + System.identityHashCode(app) + ".test.example";
        e0.b.s background = e0.b.s.of(Schedulers.io());
        String localpart = name.split(" ")[0].toLowerCase();
        credentials = HomeServer.forUrl(homeServer).registerUser(localpart, name);
        HomeServerConnectionConfig config = new HomeServerConnectionConfig.Builder()
                .withHomeServerUri(Uri.parse(homeServer)).withCredentials(credentials).build();
        events = new RoomEventSourceImpl(gson, background);

        store = new MXFileStore(config, false, app);
        Module module = new Module(false, false);
        module.scope(QualifierKt.named("SESSION_SCOPE"), dsl -> {
            define(dsl, Application.class, (scope, parameters) -> app);
            define(dsl, HomeServerConnectionConfig.class, (scope, parameters) -> config);
            define(dsl, Credentials.class, (scope, parameters) -> credentials);
            define(dsl, IMXStore.class, (scope, parameters) -> store);
            define(dsl, RoomEventSource.class, (scope, parameters) -> events);
            define(dsl, MXDataHandler.class, (scope, parameters) -> DataHandlerFactory.INSTANCE.f(i0.b.b.m.a.of(scope), i0.b.b.j.a.of(parameters)));
            return Unit.INSTANCE;
        });
        i0.b.b.m.a scope = i0.b.b.m.a.of(KoinApplication.init().modules(module).getKoin()
                .createScope("SESSION_SCOPE", QualifierKt.named("SESSION_SCOPE"), null));
        dataHandler = scope.b(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null);
        session = (MXSession) SessionFactory.INSTANCE.f(scope, n.a.a.a.y0.m.o1.c.k0());
        await("the initial sync", () -> session.getCurrentSyncToken() != null);

        ConsumerProfile consumer = new ConsumerProfile();
        consumer.id = localpart;
        consumer.displayName = name;
        consumer.phone = "+1555000" + Math.abs(name.hashCode() % 1000);
        HeaderApi consumers = api(HeaderApi.class, method ->
                method.equals("getConsumer") ? Single.just(consumer) : Single.just(Collections.emptyMap()));
        MavenCredentials maven = new MavenCredentials(credentials, consumer.id, homeServer, homeServer, null, false);
        AvatarUrlProvider avatars = new AvatarUrlProvider(app.getResources(), session.getContentManager());
        profile = new UserProfileManager(session, dataHandler, maven, consumers, Schedulers.io(), avatars, null,
                new LogglyClient("test"));
        FileHelper files = new FileHelper(app, new MimeTypeExtensionResolver());
        CompressionUtils compression = new CompressionUtils(app, files);
        rooms = new RoomRepository(app, store, session, profile, session.getRoomsApiClient(),
                session.getContentManager(), events,
                api(IntentApi.class, null), maven, background, new RoomMapper(app, session, gson, profile, avatars),
                api(BrandApi.class, null), new ImageUploader(app, session, compression, background), avatars,
                new ContactRepository(app, app.getContentResolver(), avatars, maven, consumers, profile, Schedulers.io()));
        messages = new MessageSource(session.getContentManager(), dataHandler, store, gson, background, events,
                files, compression, profile);
    }

    public String id() {
        return credentials.userId;
    }

    /** Lets the main looper deliver the SDK's callbacks until the condition holds (5 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void define(ScopeDSL dsl, Class<?> type, Function2<Scope, DefinitionParameters, Object> definition) {
        ModuleKt.addDefinition(dsl.getDefinitions(), new BeanDefinition<>(dsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Single, List.of(), new Options(false, false, false),
                new Properties()));
    }

    /** A back-end API answering the named calls with the given Single (the others are not used here). */
    @SuppressWarnings("unchecked")
    private static <T> T api(Class<T> type, java.util.function.Function<String, Single<?>> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (answers == null) {
                throw new UnsupportedOperationException(method.getName());
            }
            return e0.b.t.of(answers.apply(method.getName()));
        });
    }
}
