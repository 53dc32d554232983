package app.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.checkout3.AddressType;
import app.checkout3.ConsumerProfile;
import app.checkout3.ConsumerProfileAddress;
import app.checkout3.ConsumerProfileDemographic;
import app.checkout3.ConsumerProfileUser;
import app.checkout3.GetUserInfoBody;
import app.checkout3.GetUsersByNumbersBody;
import app.checkout3.HeaderApi;
import app.checkout3.UserInfo;
import app.login.session.LoginController;
import app.login.session.PushSessionService;
import app.session.credentials.MavenCredentials;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import kotlin.jvm.internal.Reflection;
import launcher.Launcher;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.login.Credentials;
import org.gallarel.androidsdk.server.HomeServer;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

/**
 * Alice signed in to the app (MavenApplication's Koin graph, her session opened by LoginController)
 * on an in-memory homeserver of her own, where other users make rooms and write to her. The REST
 * back end's consumer endpoints answer with her profile.
 */
public final class ChatSession {
    public final HomeServer server;
    public final Credentials alice;
    public final Consumers consumers = new Consumers();

    /** The consumer endpoints: whoever asks gets Alice's profile, which keeps what is sent. */
    public static final class Consumers implements HeaderApi {
        public final ConsumerProfile profile = new ConsumerProfile();

        Consumers() {
            profile.displayName = "Alice";
            profile.phone = "+12025550100";
        }

        @Override public e0.b.t<ConsumerProfile> getConsumer(String mavenId) {
            profile.id = mavenId;
            return e0.b.t.of(Single.just(profile));
        }

        @Override public e0.b.t<Map<AddressType, List<ConsumerProfileAddress>>> getAddresses(String mavenId) {
            return e0.b.t.of(Single.just(Collections.emptyMap()));
        }

        @Override public e0.b.t<ConsumerProfile> updateAboutMe(String mavenId, ConsumerProfileDemographic demographic) {
            profile.demographic = demographic;
            profile.email = demographic.email;
            return e0.b.t.of(Single.just(profile));
        }

        @Override public Completable addAddress(String mavenId, ConsumerProfileAddress address) {
            return Completable.error(new UnsupportedOperationException());
        }

        @Override public e0.b.t<UserInfo> searchConsumers(GetUserInfoBody body) {
            return e0.b.t.of(Single.error(new UnsupportedOperationException()));
        }

        @Override public e0.b.t<List<ConsumerProfileUser>> lookupConsumers(String mavenId, GetUsersByNumbersBody body, int page, int pageSize) {
            return e0.b.t.of(Single.just(Collections.emptyList()));
        }
    }

    public ChatSession() throws Exception {
        Launcher.installHost();
        // Play services' instance-ID service doesn't answer here: no push token, so no pusher for a session the back end's stand-in doesn't know.
        for (org.robolectric.shadows.ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.broadcastReceiver instanceof device.gms.InstanceIdService) {
                RuntimeEnvironment.getApplication().unregisterReceiver(receiver.broadcastReceiver);
            }
        }
        String url = "https://chat" + System.identityHashCode(RuntimeEnvironment.getApplication()) + ".example";
        server = HomeServer.forUrl(url);
        alice = server.registerUser("alice", "Alice");
        Module fakes = new Module(false, true);
        fakes.getDefinitions().add(new BeanDefinition<HeaderApi>(fakes.getRootScope(), Reflection.getOrCreateKotlinClass(HeaderApi.class), null,
                (scope, parameters) -> consumers, Kind.Single, Collections.emptyList(), new Options(false, true, false), new Properties()));
        GlobalContextExtKt.loadKoinModules(fakes);
        LoginController sessions = (LoginController) KoinJavaComponent.get(PushSessionService.class);
        TestObserver<Void> opened = sessions.openSession(new MavenCredentials(alice, "maven-alice", url, url, null, false)).test();
        await("the session", opened::isTerminated);
        opened.assertComplete();
    }

    /** A room the creator makes (type: its m.room.type) and the members join. */
    public String room(String type, String name, Credentials creator, Credentials... members) {
        CreateRoomParams params = new CreateRoomParams();
        params.name = name;
        params.invitedUserIds = Arrays.stream(members).map(member -> member.userId).collect(Collectors.toList());
        params.creation_content = Collections.singletonMap("m.room.type", type);
        String roomId = server.createRoom(creator.accessToken, params);
        for (Credentials member : members) {
            server.join(member.accessToken, roomId);
        }
        return roomId;
    }

    /** An event with the given content (JSON; single quotes will do). */
    public void send(Credentials sender, String roomId, String content) {
        server.sendEvent(sender.accessToken, roomId, "m.room.message", JsonParser.parseString(content).getAsJsonObject(), null);
    }

    public void state(Credentials sender, String roomId, String type, String content) {
        server.sendState(sender.accessToken, roomId, type, "", (JsonObject) JsonParser.parseString(content));
    }

    /** Lets the main looper and the background threads run until the condition holds (30 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
}
