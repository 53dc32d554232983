/*
 * Posts one message of each kind into a real chat room and checks how the room screen's view model
 * turns them into cards. Three partners take part: the signed-in user, a consumer and the intent
 * agent. The test waits until the user has joined and until the last agent message is in the
 * phone's store, so the view model is built over the full history. It then polls the view model's
 * chat items and flattens each card into a short string with describe. The polled list has the
 * newest card first, so it is reversed before the comparison.
 */
package app.messaging.mapper;

import static org.junit.Assert.assertEquals;

import app.chat.ChatPartner;
import app.common.util.SignedInHost;
import backend.Store;
import app.chat.ui2.Card;
import app.chat.ui2.ChatViewState;
import app.chat.ui2.IntentBody;
import app.chat.ui2.MessageBody;
import app.chat.ui2.RoomViewModel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import launcher.Launcher;
import org.junit.After;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The room's messages as the room screen's view model shows them: one card kind per message type. */
@RunWith(RobolectricTestRunner.class)
public class RoutingMessageMapperTest {

    /**
     * Koin's global context is stopped after each test, so the next test starts its own container
     * instead of finding one already running.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Builds one string per card: the kind, then the fields that tell cards apart. A message card
     * whose background has gravity end gets " (sent)". A file or media card gets " unresolved"
     * when its URL does not start with http. For example, a received file card for q3.report.pdf
     * of size 3 becomes "file q3.report.pdf PDF 3". Any card that matches none of the checks is
     * cast to a generic action, so an unexpected card kind fails the test with a
     * ClassCastException.
     */
    private static String describe(Card card) {
        if (card instanceof Card.MessageCard) {
            Card.MessageCard<?> message = (Card.MessageCard<?>) card;
            String side = message.backgroundInfo.isGravityEnd ? " (sent)" : "";
            if (message.body instanceof MessageBody.TextBody) {
                return "text " + ((MessageBody.TextBody) message.body).text + side;
            }
            if (message.body instanceof MessageBody.FileBody) {
                MessageBody.FileBody file = (MessageBody.FileBody) message.body;
                return "file " + file.name + " " + file.extension + " " + file.size + (file.url.startsWith("http") ? "" : " unresolved");
            }
            // A message body that is neither text nor file is treated as media, and a non-null
            // video URL is what separates a video from an image.
            MessageBody.MediaBody media = (MessageBody.MediaBody) message.body;
            return (media.videoUrl != null ? "video " : "image ") + media.name + (media.imageUrl.startsWith("http") ? "" : " unresolved");
        }
        if (card instanceof Card.IntentCard) {
            Card.IntentCard<?> intent = (Card.IntentCard<?>) card;
            // An intent body is either a smartie, which is reported by its smart answer, or a
            // system body, which is reported by its text.
            String text = intent.body instanceof IntentBody.Smartie ? ((IntentBody.Smartie) intent.body).smart.answer
                    : ((IntentBody.System) intent.body).text;
            return "intent " + intent.type + " " + text;
        }
        if (card instanceof Card.ProductCard) {
            return "product " + ((Card.ProductCard) card).title + " " + ((Card.ProductCard) card).price;
        }
        if (card instanceof Card.ProductCardReply) {
            return "reply " + ((Card.ProductCardReply) card).title + " " + ((Card.ProductCardReply) card).body.text;
        }
        if (card instanceof Card.StructuredContent) {
            return "rich";
        }
        return "notice " + ((Card.Action.GenericAction) card).text;
    }

    @Test
    public void eachMessageTypeBecomesItsCardAndUnmappableOnesAreLeftOut() throws Exception {
        SignedInHost.start();
        // The consumer creates the room and adds the user and the agent, and the agent then joins
        // it itself.
        ChatPartner me = new ChatPartner(ChatPartner.me()), ben = new ChatPartner("consumer-ben"), agent = new ChatPartner(Store.INTENT_AGENT);
        String roomId = ben.room("group", "Shop talk", me.userId, agent.userId);
        agent.join(roomId);
        // Membership is read through the consumer's server, so the wait ends only once that server
        // records the user's join.
        ChatPartner.await("the app in the room", () -> "join".equals(ben.server.membershipOf(me.userId, roomId)));
        // One three-byte upload serves as the URL for the image, the video, the file and the
        // audio. None of the expected cards says " unresolved", so each of these URLs must end up
        // starting with http.
        String media = ben.upload(new byte[]{1, 2, 3}, "application/pdf", "q3.report.pdf");
        // The expected list shows how each entry maps. The audio message appears as "file memo.mp3
        // MP3 3". The location message has no card at all. Rich content without a tag appears as
        // "rich", while the one tagged product appears as "product Shoe $5.00" (minPrice 5 in
        // USD). The PRODUCT_CARD event appears as a reply card built from its title and body.
        List<String> contents = Arrays.asList(
                "{'msgtype':'m.text','body':'hello'}",
                "{'msgtype':'m.image','body':'cat.png','url':'" + media + "','info':{'mimetype':'image/png','size':3}}",
                "{'msgtype':'m.video','body':'clip.mp4','url':'" + media + "','info':{'mimetype':'video/mp4','size':3,'thumbnail_url':'" + media + "'}}",
                "{'msgtype':'m.file','body':'q3.report.pdf','url':'" + media + "','info':{'mimetype':'application/pdf','size':3}}",
                "{'msgtype':'m.audio','body':'memo.mp3','url':'" + media + "','info':{'mimetype':'audio/mpeg','size':3}}",
                "{'msgtype':'m.location','body':'here','geo_uri':'geo:1,2'}",
                "{'msgtype':'m.text','body':'Hours','richContent':{'content':{'type':'vertical','elements':[{'type':'text','text':'9-5'}]}}}",
                "{'msgtype':'m.text','body':'Shoe','richContent':{'content':{'type':'vertical','tag':'product','elements':["
                        + "{'type':'text','text':'Shoe','tooltip':'title'},{'type':'text','text':'5','tooltip':'minPrice'},"
                        + "{'type':'text','text':'USD','tooltip':'currency'},{'type':'text','text':'p1','tooltip':'id'}]}}}",
                "{'msgtype':'m.text','body':'Is it in stock?','mavenEvent':{'attributes':{'type':'EVENT','subType':'PRODUCT_CARD',"
                        + "'id':'p1','version':'0.1'},'productCard':{'id':'p1','title':'Shoe','price':{'currency':'USD','min':'5'},'media':[]}}}");
        for (String content : contents) {
            ben.say(roomId, content);
        }
        // This is the only message the user sends, and it is the only card expected to carry "
        // (sent)".
        me.say(roomId, "{'msgtype':'m.text','body':'hi'}");
        agent.say(roomId, "{'msgtype':'m.text','body':'An answer','intentMessage':{'intentId':'i1','type':'SMARTIE','actions':[],'mavenSuggestTitle':'Maven suggests','nonOwnerMessage':'Bob asked',"
                + "'smartIntent':{'smartieDetails':{'mavenId':'m-carol','displayName':'Carol','matrixId':'@carol:messaging.example'},"
                + "'smartieLabel':'Expert','smartieAnswer':'Take the blue one'}}}");
        // The event id of this last message is kept so the wait below can spot its arrival.
        String welcome = agent.say(roomId, "{'msgtype':'m.text','body':'Welcome to Maven'}");
        // The user opens the room once the messages have reached the phone.
        IMXStore phone = KoinJavaComponent.getKoin().getScope("SESSION_SCOPE").get(IMXStore.class, null, null);
        // Both checks are needed: the store returns null for the room until it knows it, and the
        // room can be known before the newest event has synced.
        ChatPartner.await("the messages on the phone", () -> phone.getRoomMessages(roomId) != null
                && phone.getRoomMessages(roomId).stream().anyMatch(event -> welcome.equals(event.eventId)));

        // A pooled background thread can carry an interrupt left by an earlier disposal (RxJava's IO
        // pool), which ends the room's stream; the user then opens the room again.
        List<String> cards = new ArrayList<>();
        // The room is opened at most twice. The loop stops as soon as the newest card is the
        // agent's welcome, which shows as a system intent.
        for (int opened = 0; opened < 2 && (cards.isEmpty() || !cards.get(0).startsWith("intent SYSTEM")); opened++) {
            RoomViewModel room = KoinJavaComponent.get(RoomViewModel.class, null, () -> DefinitionParametersKt.parametersOf(roomId));
            // Looks up the state holder kept for the ChatItems view-state type, keyed by its
            // Kotlin class.
            e0.b.d0.a<?> items = room.viewStates.get(Reflection.getOrCreateKotlinClass(ChatViewState.ChatItems.class));
            for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                    && (cards.isEmpty() || !cards.get(0).startsWith("intent SYSTEM")); Launcher.runFor(Duration.ofMillis(100))) {
                // Each pass rebuilds the list from the latest snapshot, so the check is made
                // against the newest complete list rather than an accumulation.
                cards.clear();
                if (items.Q() != null) {
                    ((ChatViewState.ChatItems) items.Q()).items.forEach(card -> cards.add(describe((Card) card)));
                }
            }
        }
        Collections.reverse(cards);
        // The four notices come first: a date header, then the room's creation and the three
        // membership changes, each named after the consumer who made it.
        assertEquals(Arrays.asList(
                "notice Today",
                "notice Ben Okafor created the group Shop talk",
                "notice Ben Okafor added Alice",
                "notice Ben Okafor added intent_agent",
                "text hello",
                "image cat.png",
                "video clip.mp4",
                "file q3.report.pdf PDF 3",
                "file memo.mp3 MP3 3",
                "rich",
                "product Shoe $5.00",
                "reply Shoe Is it in stock?",
                "text hi (sent)",
                "intent SMARTIE Take the blue one",
                "intent SYSTEM Welcome to Maven"), cards);
    }
}
