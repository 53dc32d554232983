/*
 * Turns a top-screen event and a room id into OnOpenedRoomChanged, setting isRoomFragmentVisible
 * only for the tags "p_intentroom" and "p_businesschat". Calling equals on the constant makes a
 * null tag give false.
 */
package app.mainpage;

import app.di.OnTopChangedEvent;

public final class RoomChangedCombiner<T1, T2, R> implements e0.b.b0.c {
    public static final RoomChangedCombiner instance = new RoomChangedCombiner<>();

    @Override
    public final Object a(Object first, Object second) {
        OnTopChangedEvent onTopChangedEvent = (OnTopChangedEvent) first;
        String roomId = (String) second;
        String tag = onTopChangedEvent.fragmentTag;
        return new OnOpenedRoomChanged(roomId, "p_intentroom".equals(tag) || "p_businesschat".equals(tag));
    }
}
