package e.a.a.a.relay;

import e0.b.h;

/**
 * Relay that accepts posted events and exposes them as a stream.
 */
public interface EventRelay<Event> {

    public h<Event> getEvents();

    /**
     * post takes an event of the same type that getEvents streams.
     */
    public void post(Event event);
}
