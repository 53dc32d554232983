package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.gallarel.androidsdk.rest.model.login.Credentials;

/**
 * Sign-in of the back end's stand-in (MavenService): access makes a six-digit code per phone
 * number and "sends" it by logging it (tag SmsGateway), as an SMS gateway would; verify accepts
 * only that code, makes the consumer and its chat user on the first sign-in and hands out chat
 * credentials on this server's chat stand-in; pushers and logout are kept per user.
 */
final class AuthRoutes {
    static final String SMS_TAG = "SmsGateway";

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Every auth id handed out, to its phone number: a resend's new id leaves the old ones valid. */
    private final Map<String, String> phoneOfAuthId = new HashMap<>();
    private final Map<String, String> codeOfPhone = new HashMap<>();
    /** Consumers who have signed in before: verify says isNewUser only once. */
    private final Set<String> known = new HashSet<>();

    private AuthRoutes(Store store) {
        this.store = store;
        // The seed's consumers are existing users.
        known.addAll(store.consumers.keySet());
    }

    static void register(Backend backend, Store store) {
        AuthRoutes routes = new AuthRoutes(store);
        backend.on("POST", "auth/api/v1/consumer/access", routes::access);
        backend.on("POST", "auth/api/v1/consumer/verify", routes::verify);
        backend.on("POST", "auth/api/v1/consumer/pushers", routes::pushers);
        backend.on("POST", "auth/api/v1/consumer/logout", routes::logout);
    }

    private Object access(Backend.Request request) {
        String phone = Json.required(request.object(), "phoneNumber");
        if (!phone.matches("\\+[1-9][0-9]{6,14}")) {
            throw new Backend.Failure(422, Json.message("Not an E.164 phone number: " + phone));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codeOfPhone.put(phone, code);
        String authId = UUID.randomUUID().toString();
        phoneOfAuthId.put(authId, phone);
        android.util.Log.i(SMS_TAG, "To " + phone + ": " + code + " : is your Maven verification code");
        return Json.object("authId", authId);
    }

    private Object verify(Backend.Request request) {
        JsonObject body = request.object();
        String phone = phoneOfAuthId.get(Json.required(body, "authId"));
        String code = Json.string(body, "code");
        if (phone == null || code == null || !code.equals(codeOfPhone.get(phone))) {
            throw new Backend.Failure(422, Json.message("The code is not valid"));
        }
        codeOfPhone.remove(phone);
        Store.Consumer consumer = store.consumerByPhone(phone);
        if (consumer == null) {
            consumer = new Store.Consumer();
            consumer.mavenUid = "consumer-" + UUID.randomUUID().toString().substring(0, 8);
            consumer.phone = phone;
            store.addConsumer(consumer);
        }
        boolean isNewUser = known.add(consumer.mavenUid);
        Credentials credentials = store.chat.registerUser(consumer.matrixUid, null);
        return Json.object(
                "mavenUid", consumer.mavenUid,
                "matrixUid", credentials.userId,
                "homeServer", credentials.homeServer,
                "accessToken", credentials.accessToken,
                "deviceId", credentials.deviceId,
                "matrixUrl", store.matrixUrl,
                "pushGateway", store.url + "_matrix/push/v1/notify",
                "campaign", consumer.campaign,
                "isNewUser", isNewUser);
    }

    /** The caller named by the explicit maven-uid and Authorization headers of these two calls. */
    private Store.Consumer caller(Backend.Request request) {
        Store.Consumer consumer = store.caller(request);
        if (!consumer.mavenUid.equals(request.header("maven-uid"))) {
            throw new Backend.Failure(400, Json.message("maven-uid does not match the session"));
        }
        return consumer;
    }

    private Object pushers(Backend.Request request) {
        Store.Consumer consumer = caller(request);
        JsonObject body = request.object();
        consumer.pushers.put(Json.required(body, "pushKey"), body);
        return null;
    }

    private Object logout(Backend.Request request) {
        Store.Consumer consumer = caller(request);
        String pushKey = Json.string(request.object(), "pushKey");
        if (pushKey != null) {
            consumer.pushers.remove(pushKey);
        }
        consumer.loggedOut++;
        return null;
    }
}
