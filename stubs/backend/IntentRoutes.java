package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.server.HomeServer;

/**
 * Questions and answers of the back end's stand-in (IntentApi). A product question gets the
 * asker's intent room on the chat stand-in (made as the asker, named by the question, with the
 * intent agent in it); an answer is kept and posted into that room by the intent agent as the
 * card the app shows (an intentMessage of type SMARTIE); the card's actions and the reports are
 * kept, and a thank or an invite marks its action as taken on the card. The seed's questions get
 * their rooms when the store starts. Product chats are only recorded.
 */
final class IntentRoutes {
    private static final String INTENTS = "intent/api/v2/intents";
    private static final long HOUR = 3_600_000L;
    private static final List<String> ANSWER_ACTIONS = Arrays.asList("Thank", "Invite", "Message", "Helpful", "Unhelpful", "Report");

    /** A product question and who reported it. */
    static final class Question {
        String intentId;
        Store.Consumer asker;
        Store.Product product;
        Store.Variant variant;
        String verbatim;
        long submitted;
        String cityState;
        Double latitude;
        Double longitude;
        /** The asker's intent room. */
        String roomId;
        final Set<String> reportedBy = new HashSet<>();
    }

    /** An answer, the intent agent's message that carries it, and the actions taken on it. */
    static final class Answer {
        String answerId;
        Question question;
        Store.Consumer answerer;
        String verbatim;
        long submitted;
        /** The intent agent's message in the asker's room, or null if it could not be posted. */
        String eventId;
        Long thanked;
        Long invited;
    }

    private final Store store;
    final Map<String, Question> questions = new LinkedHashMap<>();
    final Map<String, Answer> answers = new LinkedHashMap<>();
    /** Actions on cards of other kinds (brand and web answers), as sent. */
    final List<JsonObject> cardActions = new ArrayList<>();
    /** The product chats the app announced, as sent, with the caller. */
    final List<JsonObject> productChats = new ArrayList<>();
    /** Each client request id served, to what it made: a resent request makes nothing new. */
    private final Map<String, String> madeBy = new HashMap<>();

    private IntentRoutes(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (JsonElement element : Json.list(store.seed, "questions")) {
            JsonObject seed = element.getAsJsonObject();
            Question question = new Question();
            question.intentId = Json.string(seed, "intentId");
            question.asker = store.consumer(Json.string(seed, "consumer"));
            question.product = store.product(Json.string(seed, "product"));
            question.variant = question.product.variant(Json.string(seed, "variant"));
            question.verbatim = Json.string(seed, "question");
            question.submitted = now - Json.number(seed, "hoursAgo").longValue() * HOUR;
            question.cityState = Json.string(seed, "cityState");
            question.latitude = Json.number(seed, "latitude");
            question.longitude = Json.number(seed, "longitude");
            openRoom(question);
            questions.put(question.intentId, question);
        }
    }

    static IntentRoutes register(Backend backend, Store store) {
        IntentRoutes routes = new IntentRoutes(store);
        backend.on("POST", INTENTS, routes::ask);
        backend.on("PATCH", INTENTS + "/([^/]+)", routes::updateIntent);
        backend.on("POST", INTENTS + "/([^/]+)/answers", routes::answer);
        backend.on("POST", INTENTS + "/([^/]+)/answers/actions", routes::cardAction);
        backend.on("PATCH", INTENTS + "/([^/]+)/answers/([^/]+)", routes::answerAction);
        backend.on("POST", "intent/api/v2/productChat", routes::productChat);
        return routes;
    }

    private Question question(String intentId) {
        Question question = questions.get(intentId);
        if (question == null) {
            throw new Backend.Failure(404, Json.message("No question " + intentId));
        }
        return question;
    }

    /** The product of a request, which must be the brand's, and its variant if one is named. */
    private Store.Product product(String brandMavenId, String productId, String variantId) {
        Store.Brand brand = store.brand(brandMavenId);
        Store.Product product = store.product(productId);
        if (product.brand != brand || variantId != null && product.variant(variantId) == null) {
            throw new Backend.Failure(404, Json.message("No product " + productId + "/" + variantId + " at " + brandMavenId));
        }
        return product;
    }

    private String displayName(Store.Consumer consumer) {
        return store.chat.profile(consumer.matrixUid).displayname;
    }

    /** What the room's topic and the intent's description say: the product, its variant and its brand. */
    private static String about(Question question) {
        return question.product.title + (question.variant != null ? " - " + question.variant.title() : "") + " (" + question.product.brand.displayName + ")";
    }

    /** The image of the question's variant, else the product's first image, else null. */
    String image(Store.Product product, Store.Variant variant) {
        for (Store.Image image : product.images) {
            if (variant != null && image.id.equals(variant.imageId)) {
                return store.image(image.file);
            }
        }
        return product.images.isEmpty() ? null : store.image(product.images.get(0).file);
    }

    /**
     * The asker's intent room: made as the asker (who owns it), typed and tagged with the intent in
     * its creation content, named by the question, about the product, with the intent agent joined
     * (its join rule lets the agent in with no invite, so the room shows no notice of one).
     */
    private void openRoom(Question question) {
        String asker = store.tokenFor(question.asker.matrixUid);
        CreateRoomParams params = new CreateRoomParams();
        params.name = question.verbatim;
        params.visibility = "private";
        params.preset = "public_chat";
        params.creation_content = new LinkedHashMap<>();
        params.creation_content.put("m.room.type", "intent");
        params.creation_content.put("m.intent.id", question.intentId);
        question.roomId = store.chat.createRoom(asker, params);
        store.chat.sendState(asker, question.roomId, "m.room.topic", "", Json.object("topic", about(question)));
        String image = image(question.product, question.variant);
        if (image != null) {
            store.chat.sendState(asker, question.roomId, "m.room.avatar", "", Json.object("url", image));
        }
        store.chat.join(store.tokenFor(Store.INTENT_AGENT), question.roomId);
    }

    private JsonObject intent(Question question) {
        return Json.object("intentId", question.intentId, "verbatim", question.verbatim, "intentDescription", about(question),
                "status", "Open", "moderationStatus", "Approve", "avatarUrl", store.chat.profile(question.asker.matrixUid).avatarUrl,
                "consumerMavenId", question.asker.mavenUid, "submittedTimestamp", question.submitted,
                "moderationUpdateTimestamp", question.submitted);
    }

    private JsonObject answer(Answer answer) {
        return Json.object("answerId", answer.answerId, "intentId", answer.question.intentId, "verbatim", answer.verbatim,
                "status", answer.eventId != null ? "Delivered" : "Undelivered", "moderationStatus", "Approve",
                "consumerMavenId", answer.answerer.mavenUid, "intentConsumerMavenId", answer.question.asker.mavenUid,
                "conversationId", answer.question.roomId, "submittedTimestamp", answer.submitted,
                "moderationUpdateTimestamp", answer.submitted);
    }

    /** The intent request's client id, if it was served before: then the answer is what it made. */
    private String madeBefore(JsonObject body) {
        String requestId = Json.string(body, "clientRequestId");
        return requestId != null ? madeBy.get(requestId) : null;
    }

    private void made(JsonObject body, String id) {
        String requestId = Json.string(body, "clientRequestId");
        if (requestId != null) {
            madeBy.put(requestId, id);
        }
    }

    private Object ask(Backend.Request request) {
        Store.Consumer asker = store.caller(request);
        JsonObject body = request.object();
        String before = madeBefore(body);
        if (before != null) {
            return intent(questions.get(before));
        }
        if (!asker.mavenUid.equals(Json.string(body, "consumerMavenId"))) {
            throw new Backend.Failure(400, Json.message("consumerMavenId does not match the session"));
        }
        if (!"ProductQuestion".equals(Json.string(body, "intentType"))) {
            throw new Backend.Failure(400, Json.message("Only product questions are taken"));
        }
        JsonObject about = Json.obj(body, "product");
        Question question = new Question();
        question.product = product(Json.required(about, "brandMavenId"), Json.required(about, "productId"), Json.string(about, "variantId"));
        question.variant = question.product.variant(Json.string(about, "variantId"));
        question.verbatim = Json.required(body, "intentVerbatim");
        question.intentId = "intent-" + UUID.randomUUID();
        question.asker = asker;
        question.submitted = System.currentTimeMillis();
        question.latitude = Json.number(body, "latitude");
        question.longitude = Json.number(body, "longitude");
        openRoom(question);
        questions.put(question.intentId, question);
        made(body, question.intentId);
        return intent(question);
    }

    /** The one change the app makes to a question: a report, kept per reporter. */
    private Object updateIntent(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        Question question = question(request.path(1));
        if (!"Report".equals(Json.string(request.object(), "action"))) {
            throw new Backend.Failure(400, Json.message("action must be Report"));
        }
        if (question.asker == caller) {
            throw new Backend.Failure(422, Json.message("The asker can't report their own question"));
        }
        question.reportedBy.add(caller.mavenUid);
        return intent(question);
    }

    private Object answer(Backend.Request request) {
        Store.Consumer answerer = store.caller(request);
        Question question = question(request.path(1));
        JsonObject body = request.object();
        String before = madeBefore(body);
        if (before != null) {
            return answer(answers.get(before));
        }
        if (question.asker == answerer) {
            throw new Backend.Failure(422, Json.message("The asker can't answer their own question"));
        }
        Answer answer = new Answer();
        answer.answerId = "answer-" + UUID.randomUUID();
        answer.question = question;
        answer.answerer = answerer;
        answer.verbatim = Json.required(body, "answerVerbatim");
        answer.submitted = System.currentTimeMillis();
        JsonObject content = Json.object("msgtype", "m.text", "body", displayName(answerer) + ": " + answer.verbatim,
                "intentMessage", intentMessage(answer));
        answer.eventId = post(question, "m.room.message", content);
        answers.put(answer.answerId, answer);
        made(body, answer.answerId);
        return answer(answer);
    }

    /** Sends an event as the intent agent into the asker's room; null if the room no longer takes it. */
    private String post(Question question, String type, JsonObject content) {
        try {
            return store.chat.sendEvent(store.tokenFor(Store.INTENT_AGENT), question.roomId, type, content, null);
        } catch (HomeServer.Failure e) {
            return null;
        }
    }

    /** A user's mavenId, displayName and matrixId, as the card names its owner and its answerer. */
    private static JsonObject details(Store.Consumer consumer, String displayName) {
        return Json.object("mavenId", consumer.mavenUid, "displayName", displayName, "matrixId", consumer.matrixUid);
    }

    /** The card of an answer as the app reads it (IntentMessageGeneric), its actions marked once taken. */
    private JsonObject intentMessage(Answer answer) {
        String answerer = displayName(answer.answerer);
        String asker = displayName(answer.question.asker);
        JsonArray actions = Json.array(
                Json.object("actionType", "Thank", "actionTitle", "Thank", "actionTitleActivated", "Thanked",
                        "isDirty", answer.thanked != null, "showOnlyToIntentOwner", true),
                Json.object("actionType", "Invite", "actionTitle", "Invite to chat", "actionTitleActivated", "Invited",
                        "isDirty", answer.invited != null, "showOnlyToIntentOwner", true),
                Json.object("actionType", "Helpful", "actionTitle", "Helpful", "isDirty", false, "showOnlyToIntentOwner", true));
        return Json.object("intentId", answer.question.intentId, "answerId", answer.answerId, "type", "SMARTIE",
                "answer", answer.verbatim, "mavenSuggestTitle", answerer + " answered your question",
                "nonOwnerMessage", answerer + " answered " + asker + "'s question",
                "intentOwner", details(answer.question.asker, asker),
                "smartIntent", Json.object("smartieDetails", details(answer.answerer, answerer),
                        "smartieLabel", "Answered by", "smartieAnswer", answer.verbatim),
                "actions", actions);
    }

    /**
     * An action on an answer's card (or a report of it): kept; a thank or an invite, which only the
     * asker can give, is stamped on the answer once and shown as taken on the card.
     */
    private Object answerAction(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        Question question = question(request.path(1));
        Answer answer = answers.get(request.path(2));
        if (answer == null || answer.question != question) {
            throw new Backend.Failure(404, Json.message("No answer " + request.path(2) + " to " + question.intentId));
        }
        JsonObject body = request.object();
        String action = Json.required(body, "action");
        if (!ANSWER_ACTIONS.contains(action)) {
            throw new Backend.Failure(400, Json.message("Unknown action " + action));
        }
        boolean thank = action.equals("Thank");
        boolean invite = action.equals("Invite");
        if ((thank || invite) && caller != question.asker) {
            throw new Backend.Failure(422, Json.message("Only the asker can " + action.toLowerCase() + " the answerer"));
        }
        long now = System.currentTimeMillis();
        JsonObject kept = body.deepCopy();
        kept.addProperty("consumerMavenId", caller.mavenUid);
        kept.addProperty("timestamp", now);
        kept.addProperty("intentId", question.intentId);
        kept.addProperty("answerId", answer.answerId);
        store.answerActions.add(kept);
        boolean taken = false;
        if (thank && answer.thanked == null) {
            answer.thanked = now;
            taken = true;
        }
        if (invite && answer.invited == null) {
            answer.invited = now;
            taken = true;
        }
        if (taken && answer.eventId != null) {
            post(question, "m.room.intentActed", Json.object("replace", Json.object("id", answer.eventId), "intentMessage", intentMessage(answer)));
        }
        return answer(answer);
    }

    /** An action on a brand's or a web page's answer card: kept as sent. */
    private Object cardAction(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        Question question = question(request.path(1));
        JsonObject body = request.object();
        Json.required(body, "action");
        Json.required(body, "answerType");
        JsonObject kept = body.deepCopy();
        kept.addProperty("intentId", question.intentId);
        kept.addProperty("consumerMavenId", caller.mavenUid);
        cardActions.add(kept);
        return null;
    }

    /** A chat about a product opened with its brand (from the feed or a shared link): recorded only. */
    private Object productChat(Backend.Request request) {
        Store.Consumer caller = store.caller(request);
        JsonObject body = request.object();
        product(Json.required(body, "brandMavenId"), Json.required(body, "productId"), Json.string(body, "variantId"));
        Json.required(body, "conversationId");
        JsonObject kept = body.deepCopy();
        kept.addProperty("consumerMavenId", caller.mavenUid);
        productChats.add(kept);
        return null;
    }
}
