/*
 * Checks, as a plain JUnit test, that the per-type stream of live events keeps working across
 * subscribers. Once the only subscriber to topic events cancels, a new subscriber to that type
 * still receives topic events fed in later through onEventReceived.
 */
package app.message.source;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import org.gallarel.androidsdk.data.RoomState;
import org.gallarel.androidsdk.rest.model.Event;
import org.junit.Test;

/** The session's live events, one shared stream per event type. */
public class RoomEventSourceImplTest {

    /**
     * Builds a topic event for one fixed room and sender. The text is placed inside single-quoted
     * JSON, which Gson's lenient parser accepts, so the text must not contain a quote.
     */
    private static Event topic(String text) {
        return new Event("m.room.topic", JsonParser.parseString("{'topic':'" + text + "'}").getAsJsonObject(), "@bob:chat.example", "!room:chat.example");
    }

    /** A type's stream keeps serving live events after all its subscribers left and one came back. */
    @Test
    public void aTypesStreamStillGetsLiveEventsWhenSubscribedAgain() {
        // Trampoline runs the work on the calling thread, so each event is delivered before
        // onEventReceived returns and the counts can be checked at once.
        RoomEventSourceImpl events = new RoomEventSourceImpl(new Gson(), e0.b.s.of(Schedulers.trampoline()));
        TestSubscriber<TypedEvent<EventContent.Topic>> first = events.observeEventsOfType(EventType.TopicType.instance).test();
        events.onEventReceived(topic("Lisbon"), new RoomState("!room:chat.example"));
        first.assertValueCount(1).cancel();

        TestSubscriber<TypedEvent<EventContent.Topic>> again = events.observeEventsOfType(EventType.TopicType.instance).test();
        events.onEventReceived(topic("Porto"), new RoomState("!room:chat.example"));
        // Only the newest value is checked, so Porto must be the last one delivered to the new
        // subscriber.
        assertEquals("Porto", again.values().get(again.valueCount() - 1).content.topic);
    }
}
