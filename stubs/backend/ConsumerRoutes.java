/*
 * Registers the consumer and brand HTTP routes on a Backend, each reading or changing in-memory
 * Store records, with the chat profile supplying avatar and display name. Every consumer route
 * except search goes through self, which resolves the session's consumer and answers 404 when the
 * path's id is someone else's. A display name equal to the chat id's localpart is sent as null.
 * Setting the about-me fields replaces all four at once, so a field missing from the body is
 * cleared. The brand listing accepts only system=true and returns just the support brand.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.gallarel.androidsdk.rest.model.User;

/**
 * Consumers and brands of the back end's stand-in (HeaderApi, BrandApi): the profile mirrors the
 * consumer's chat profile (name, avatar) and keeps e-mail, zip, birthday and gender; addresses are
 * kept per type; search and the contacts lookup answer from the consumers; brands come from the
 * seed, the support business being the one system brand.
 */
final class ConsumerRoutes {
    private static final String CONSUMERS = "consumer/api/v1/consumers/";

    private final Store store;

    private ConsumerRoutes(Store store) {
        this.store = store;
    }

    static void register(Backend backend, Store store) {
        ConsumerRoutes routes = new ConsumerRoutes(store);
        backend.on("POST", CONSUMERS + "search", routes::search);
        backend.on("GET", CONSUMERS + "([^/]+)", routes::profile);
        backend.on("GET", CONSUMERS + "([^/]+)/addresses", routes::addresses);
        backend.on("POST", CONSUMERS + "([^/]+)/addresses", routes::addAddress);
        backend.on("PUT", CONSUMERS + "([^/]+)/aboutme", routes::aboutMe);
        backend.on("POST", CONSUMERS + "([^/]+)/lookup", routes::lookup);
        backend.on("GET", "brand/consumer/api/v2/brands/([^/]+)", request -> brand(store.brand(request.path(1)), store));
        backend.on("GET", "brand/consumer/api/v2/brands", request -> {
            if (!"true".equals(request.query.get("system"))) {
                throw new Backend.Failure(400, Json.message("Only the system brand is listed"));
            }
            return brand(store.support, store);
        });
    }

    /** The caller's own record: the path's maven id must be the signed-in consumer's. */
    private Store.Consumer self(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        if (!caller.mavenUid.equals(request.path(1))) {
            throw new Backend.Failure(404, Json.message("No consumer " + request.path(1) + " for this session"));
        }
        return caller;
    }

    /** The display name the chat holds, or null while it is still the chat id's localpart. */
    private String displayName(Store.Consumer consumer, User user) {
        String localpart = consumer.matrixUid.substring(1, consumer.matrixUid.indexOf(':'));
        return user.displayname == null || user.displayname.equals(localpart) ? null : user.displayname;
    }

    private JsonObject profile(Store.Consumer consumer) {
        User user = store.chat.profile(consumer.matrixUid);
        JsonObject demographic = consumer.birthday == null && consumer.gender == null && consumer.zipCode == null && consumer.email == null ? null
                : Json.object("birthday", consumer.birthday, "gender", consumer.gender, "zipCode", consumer.zipCode, "email", consumer.email);
        return Json.object("id", consumer.mavenUid, "displayName", displayName(consumer, user), "phone", consumer.phone,
                "avatarUrl", user.avatarUrl, "email", consumer.email, "demographic", demographic);
    }

    private Object profile(Backend.Request request) {
        return profile(self(request));
    }

    private Object aboutMe(Backend.Request request) {
        Store.Consumer consumer = self(request);
        JsonObject body = request.object();
        String email = Json.string(body, "email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.Failure(422, Json.message("Not an e-mail address: " + email));
        }
        consumer.birthday = Json.string(body, "birthday");
        consumer.gender = Json.string(body, "gender");
        consumer.zipCode = Json.string(body, "zipCode");
        consumer.email = email;
        return profile(consumer);
    }

    private Object addresses(Backend.Request request) {
        JsonObject result = new JsonObject();
        self(request).addresses.forEach((type, address) -> result.add(type, Json.array(address)));
        return result;
    }

    private Object addAddress(Backend.Request request) {
        Store.Consumer consumer = self(request);
        JsonObject address = request.object();
        String type = Json.string(address, "type");
        if (!"BILLING".equals(type) && !"SHIPPING".equals(type)) {
            throw new Backend.Failure(400, Json.message("type must be BILLING or SHIPPING"));
        }
        consumer.addresses.put(type, address);
        return null;
    }

    private Object search(Backend.Request request) {
        store.caller(request);
        Store.Consumer consumer = store.consumer(Json.required(request.object(), "mavenUid"));
        User user = store.chat.profile(consumer.matrixUid);
        return Json.object("avatarUrl", user.avatarUrl, "displayName", displayName(consumer, user), "phone", consumer.phone);
    }

    /** The registered users among the numbers, each with the number exactly as it was sent. */
    private Object lookup(Backend.Request request) {
        self(request);
        JsonArray result = new JsonArray();
        for (JsonElement number : Json.list(request.object(), "phoneNumbers")) {
            Store.Consumer consumer = store.consumerByPhone(number.getAsString());
            if (consumer != null) {
                User user = store.chat.profile(consumer.matrixUid);
                result.add(Json.object("matrixUid", consumer.matrixUid, "mavenUid", consumer.mavenUid,
                        "displayName", displayName(consumer, user), "avatarUrl", user.avatarUrl, "phoneNumber", number.getAsString()));
            }
        }
        return result;
    }

    static JsonObject brand(Store.Brand brand, Store store) {
        return Json.object("mavenUid", brand.mavenUid, "matrixUid", brand.matrixUid, "displayName", brand.displayName,
                "avatarUrl", brand.avatar != null ? store.image(brand.avatar) : null, "description", brand.description,
                "address", brand.address, "url", brand.url, "phone", brand.phone, "email", brand.email,
                "serviceArea", brand.serviceArea, "categories", brand.categories,
                "hasCommerceIntegration", brand.source != null);
    }
}
