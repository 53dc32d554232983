package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.gallarel.androidsdk.rest.model.CreateRoomParams;

/**
 * The feed, shares, promotion codes and event reports of the back end's stand-in (MavenFeedApi,
 * SharedProductsApi, EventReportApi). The feed shows a consumer the others' product questions
 * (less those the consumer hid, reported or answered) and the products the others bought (less
 * those hidden), newest first, a page at a time; my answers lists the consumer's answers, each
 * with its question's time and its distance from where the consumer's last feed call came from
 * ("" when unknown). A share gets one id per product and variant. A promotion code names a
 * campaign of a brand: the consumer gets a chat with that brand and keeps the campaign. Event
 * reports are kept in the store.
 */
final class FeedRoutes {
    private static final String CONSUMER = "help-others/api/v3/consumer/([^/]+)/";
    private static final long HOUR = 3_600_000L;

    /** One purchase: who bought which product, when. */
    private static final class Purchase {
        Store.Consumer buyer;
        Store.Product product;
        long at;
    }

    private final Store store;
    private final IntentRoutes intents;
    /** The seed's purchases. */
    private final List<Purchase> purchases = new ArrayList<>();
    /** Per consumer, the questions (intent ids) and purchased products (product ids) hidden from the feed. */
    private final Map<String, Set<String>> hiddenQuestions = new HashMap<>();
    private final Map<String, Set<String>> hiddenProducts = new HashMap<>();
    /** Per consumer, where the last feed call came from: my answers, which sends no location, measures from there. */
    private final Map<String, double[]> lastLocation = new HashMap<>();
    /** Share ids to what they share, and the id of each brand/product/variant shared. */
    private final Map<String, JsonObject> shares = new HashMap<>();
    private final Map<String, String> shareIds = new HashMap<>();
    /** The chat made for a consumer's campaign with a brand, by consumer and brand. */
    private final Map<String, String> campaignRooms = new HashMap<>();

    private FeedRoutes(Store store, IntentRoutes intents) {
        this.store = store;
        this.intents = intents;
        long now = System.currentTimeMillis();
        for (JsonElement element : Json.list(store.seed, "purchases")) {
            JsonObject seed = element.getAsJsonObject();
            Purchase purchase = new Purchase();
            purchase.buyer = store.consumer(Json.string(seed, "consumer"));
            purchase.product = store.product(Json.string(seed, "product"));
            purchase.at = now - Json.number(seed, "hoursAgo").longValue() * HOUR;
            purchases.add(purchase);
        }
    }

    static void register(Backend backend, Store store, IntentRoutes intents) {
        FeedRoutes routes = new FeedRoutes(store, intents);
        backend.on("GET", CONSUMER + "feed", routes::feed);
        backend.on("GET", CONSUMER + "answers", routes::myAnswers);
        backend.on("PUT", CONSUMER + "feed/preferences", routes::preferences);
        backend.on("POST", "campaign/api/v1/shared-products", routes::share);
        backend.on("GET", "campaign/api/v1/shared-products/([^/]+)", request -> {
            JsonObject share = routes.shares.get(request.path(1));
            if (share == null) {
                throw new Backend.Failure(404, Json.message("No shared product " + request.path(1)));
            }
            return share.deepCopy();
        });
        backend.on("GET", "campaign/api/v1/promotion/([^/]+)", routes::promotion);
        backend.on("POST", "reporter/api/v1/events/report/([^/]+)", routes::report);
    }

    /** The consumer the path names, who must be the session's (else a 404; an unknown session gets 401). */
    private Store.Consumer self(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        if (!caller.mavenUid.equals(request.path(1))) {
            throw new Backend.Failure(404, Json.message("No consumer " + request.path(1) + " for this session"));
        }
        return caller;
    }

    private static Set<String> of(Map<String, Set<String>> sets, Store.Consumer consumer) {
        return sets.computeIfAbsent(consumer.mavenUid, id -> new HashSet<>());
    }

    private static int number(Backend.Request request, String name, int fallback, int least) {
        String value = request.query.get(name);
        try {
            int number = value != null ? Integer.parseInt(value) : fallback;
            if (number >= least) {
                return number;
            }
        } catch (NumberFormatException ignored) {
            // Refused below.
        }
        throw new Backend.Failure(400, Json.message(name + " must be a number of at least " + least));
    }

    /** The page the query asks for (page from 0, size), past the end an empty one. */
    private static List<JsonObject> page(Backend.Request request, List<JsonObject> items) {
        int size = number(request, "size", 20, 1);
        long from = Math.min((long) number(request, "page", 0, 0) * size, items.size());
        return items.subList((int) from, (int) Math.min(from + size, items.size()));
    }

    /** The caller's location from the latitude and longitude headers, or null without them. */
    private static double[] location(Backend.Request request) {
        String latitude = request.header("latitude");
        String longitude = request.header("longitude");
        if (latitude == null || longitude == null) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(latitude), Double.parseDouble(longitude)};
        } catch (NumberFormatException e) {
            throw new Backend.Failure(400, Json.message("latitude and longitude must be numbers"));
        }
    }

    /** The great-circle distance from the caller to where the question was asked, in miles; null if either is unknown. */
    private static String distance(double[] from, IntentRoutes.Question question) {
        if (from == null || question.latitude == null || question.longitude == null) {
            return null;
        }
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(question.latitude);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(question.longitude - from[1]) / 2), 2);
        return String.format(Locale.US, "%.1f mi", 2 * 3958.8 * Math.asin(Math.sqrt(a)));
    }

    /** A feed item of the type about the product (and variant), with the type's own fields. */
    private JsonObject item(String type, Store.Product product, Store.Variant variant, Object... fields) {
        Store.Brand brand = product.brand;
        JsonObject item = Json.object("type", type, "productId", product.id, "productTitle", product.title,
                "productImageUrl", intents.image(product, null), "displayImageUrl", variant != null ? intents.image(product, variant) : null,
                "brandMavenId", brand.mavenUid, "brandName", brand.displayName,
                "brandLogoUrl", brand.avatar != null ? store.image(brand.avatar) : null, "brandCategory", brand.categories);
        Json.object(fields).entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
        return item;
    }

    private static long time(JsonObject item) {
        return item.has("lastPurchased") ? item.get("lastPurchased").getAsLong() : item.get("submittedTimestamp").getAsLong();
    }

    private Object feed(Backend.Request request) {
        Store.Consumer viewer = self(request);
        double[] location = location(request);
        if (location != null) {
            lastLocation.put(viewer.mavenUid, location);
        }
        Set<String> answered = new HashSet<>();
        for (IntentRoutes.Answer answer : intents.answers.values()) {
            if (answer.answerer == viewer) {
                answered.add(answer.question.intentId);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (IntentRoutes.Question question : intents.questions.values()) {
            if (question.asker != viewer && !of(hiddenQuestions, viewer).contains(question.intentId)
                    && !question.reportedBy.contains(viewer.mavenUid) && !answered.contains(question.intentId)) {
                items.add(item("PRODUCT_QUESTION", question.product, question.variant, "intentId", question.intentId,
                        "question", question.verbatim, "submittedTimestamp", question.submitted,
                        "variantId", question.variant != null ? question.variant.id : null,
                        "variantTitle", question.variant != null ? question.variant.title() : null,
                        "cityState", question.cityState, "distance", distance(location, question)));
            }
        }
        // One item per product that others bought (the seed's purchases and the orders paid), at its latest purchase.
        List<Purchase> bought = new ArrayList<>(purchases);
        for (Store.Order order : store.orders) {
            for (Store.Line line : order.checkout.lines) {
                Purchase purchase = new Purchase();
                purchase.buyer = order.checkout.consumer;
                purchase.product = line.product;
                purchase.at = order.placedAt;
                bought.add(purchase);
            }
        }
        Map<Store.Product, Purchase> latest = new LinkedHashMap<>();
        for (Purchase purchase : bought) {
            Purchase known = latest.get(purchase.product);
            if (purchase.buyer != viewer && !of(hiddenProducts, viewer).contains(purchase.product.id) && (known == null || known.at < purchase.at)) {
                latest.put(purchase.product, purchase);
            }
        }
        for (Purchase purchase : latest.values()) {
            items.add(item("PURCHASED_PRODUCT", purchase.product, null, "lastPurchased", purchase.at,
                    "brandMatrixId", purchase.product.brand.matrixUid));
        }
        items.sort(Comparator.comparingLong(FeedRoutes::time).reversed());
        return Json.object("feed", page(request, items));
    }

    private Object myAnswers(Backend.Request request) {
        Store.Consumer answerer = self(request);
        double[] location = location(request) != null ? location(request) : lastLocation.get(answerer.mavenUid);
        List<JsonObject> items = new ArrayList<>();
        for (IntentRoutes.Answer answer : intents.answers.values()) {
            if (answer.answerer == answerer) {
                IntentRoutes.Question question = answer.question;
                items.add(0, Json.object("answerId", answer.answerId, "intentId", question.intentId,
                        "conversationId", question.roomId, "verbatim", answer.verbatim,
                        "productQuestionVerbatim", question.verbatim, "type", "PRODUCT_QUESTION",
                        "distance", Objects.toString(distance(location, question), ""), "submittedTimestamp", question.submitted,
                        "thankTimestamp", answer.thanked, "inviteTimestamp", answer.invited));
            }
        }
        return Json.object("answers", page(request, items));
    }

    /** Hides a question (by intent id) or a purchased product (by product id) from the caller's feed. */
    private Object preferences(Backend.Request request) {
        Store.Consumer consumer = self(request);
        JsonObject body = request.object();
        if (!"HIDE".equals(Json.string(body, "action"))) {
            throw new Backend.Failure(400, Json.message("action must be HIDE"));
        }
        String type = Json.string(body, "type");
        if ("PRODUCT_QUESTION".equals(type)) {
            String intentId = Json.required(body, "intentId");
            if (!intents.questions.containsKey(intentId)) {
                throw new Backend.Failure(404, Json.message("No question " + intentId));
            }
            of(hiddenQuestions, consumer).add(intentId);
        } else if ("PURCHASED_PRODUCT".equals(type)) {
            of(hiddenProducts, consumer).add(store.product(Json.required(body, "productId")).id);
        } else {
            throw new Backend.Failure(400, Json.message("type must be PRODUCT_QUESTION or PURCHASED_PRODUCT"));
        }
        return null;
    }

    /** The share id of a brand's product (and variant): made on the first share, the same after. */
    private Object share(Backend.Request request) {
        JsonObject body = request.object();
        Store.Brand brand = store.brand(Json.required(body, "mavenBusinessId"));
        Store.Product product = store.product(Json.required(body, "productId"));
        String variantId = Json.string(body, "variantId");
        if (product.brand != brand || variantId != null && product.variant(variantId) == null) {
            throw new Backend.Failure(404, Json.message("No product " + product.id + "/" + variantId + " at " + brand.mavenUid));
        }
        String key = brand.mavenUid + "/" + product.id + "/" + variantId;
        String shareId = shareIds.computeIfAbsent(key, k -> UUID.randomUUID().toString());
        shares.put(shareId, Json.object("mavenBusinessId", brand.mavenUid, "productId", product.id, "variantId", variantId));
        return Json.object("sharedProductUuid", shareId);
    }

    /**
     * A promotion code of the seed: the campaign (id, type) and the chat with its brand, which the
     * consumer keeps as their campaign. 404 {"code":4041} for an unknown code, {"code":4042} when
     * the maven-uid header is not the session's consumer.
     */
    private Object promotion(Backend.Request request) {
        Store.Consumer consumer = store.caller(request);
        if (!consumer.mavenUid.equals(request.header("maven-uid"))) {
            throw new Backend.Failure(404, Json.object("code", 4042, "message", "Not this session's maven id"));
        }
        String code = request.path(1).trim();
        for (JsonElement element : Json.list(store.seed, "promotionCodes")) {
            JsonObject promotion = element.getAsJsonObject();
            if (code.equalsIgnoreCase(Json.string(promotion, "code"))) {
                String roomId = campaignRoom(consumer, store.brand(Json.string(promotion, "brand")));
                consumer.campaign = Json.object("id", Json.string(promotion, "id"), "conversationId", roomId,
                        "type", Json.string(promotion, "type"));
                return Json.object("promotionInfo", consumer.campaign.deepCopy());
            }
        }
        throw new Backend.Failure(404, Json.object("code", 4041, "message", "No promotion code " + code));
    }

    /**
     * The consumer's chat with the brand for a campaign: the one made before while the consumer is
     * still in it, else a new business chat made as the consumer (as the app makes one), the brand
     * invited.
     */
    private String campaignRoom(Store.Consumer consumer, Store.Brand brand) {
        String key = consumer.mavenUid + "/" + brand.mavenUid;
        String roomId = campaignRooms.get(key);
        String membership = roomId != null ? store.chat.membershipOf(consumer.matrixUid, roomId) : null;
        if ("join".equals(membership) || "invite".equals(membership)) {
            return roomId;
        }
        CreateRoomParams params = new CreateRoomParams();
        params.setDirectMessage();
        params.invitedUserIds = new ArrayList<>(List.of(brand.matrixUid));
        params.creation_content = new LinkedHashMap<>();
        params.creation_content.put("m.room.type", "business");
        params.creation_content.put("m.businessMavenId", brand.mavenUid);
        roomId = store.chat.createRoom(store.tokenFor(consumer.matrixUid), params);
        campaignRooms.put(key, roomId);
        return roomId;
    }

    /** An event report, kept in the store with its type, consumer, brand and product. */
    private Object report(Backend.Request request) {
        Store.Consumer consumer = store.caller(request);
        String type = request.path(1);
        JsonObject body = request.object();
        if (!type.equals(Json.string(Json.obj(body, "commonHeader"), "eventType"))) {
            throw new Backend.Failure(400, Json.message("commonHeader.eventType must be " + type));
        }
        store.events.add(Json.object("type", type, "consumer", consumer.mavenUid,
                "brand", Json.string(Json.obj(body, "brandDetails"), "mavenId"),
                "product", Json.string(Json.obj(body, "productLineItem"), "productId"),
                "timestamp", System.currentTimeMillis(), "event", body));
        return null;
    }
}
