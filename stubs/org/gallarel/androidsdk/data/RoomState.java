package org.gallarel.androidsdk.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.PowerLevels;
import org.gallarel.androidsdk.rest.model.RoomMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the chat SDK's room state (not served): the latest state event of each type and
 * state key in one room (name, topic, avatar, members, power levels, creation), as the session's
 * sync last saw it.
 */
public class RoomState {
    private static final Gson GSON = new Gson();

    /** The room's name from its m.room.name state, or null. */
    public volatile String name;
    private final String roomId;
    private final Map<String, Event> stateEvents = new LinkedHashMap<>();

    public RoomState(String roomId) {
        this.roomId = roomId;
    }

    /** The state events of these types (all of them for null). */
    public synchronized List<Event> getStateEvents(Set<String> types) {
        List<Event> events = new ArrayList<>();
        for (Event event : stateEvents.values()) {
            if (types == null || types.contains(event.type)) {
                events.add(event);
            }
        }
        return events;
    }

    public synchronized PowerLevels getPowerLevels() {
        JsonObject content = content("m.room.power_levels", "");
        return content != null ? GSON.fromJson(content, PowerLevels.class) : null;
    }

    public synchronized String getAvatarUrl() {
        return string(content("m.room.avatar", ""), "url");
    }

    /** Stand-in plumbing: the session's connection applies each state event it receives. */
    public synchronized void applyStateEvent(Event event) {
        if (event.stateKey == null || !roomId.equals(event.roomId)) {
            return;
        }
        stateEvents.put(event.type + '\u0000' + event.stateKey, event);
        if ("m.room.name".equals(event.type)) {
            name = string(event.getContentAsJsonObject(), "name");
        }
    }

    synchronized String topic() {
        return string(content("m.room.topic", ""), "topic");
    }

    synchronized RoomMember member(String userId) {
        Event event = stateEvents.get("m.room.member" + '\u0000' + userId);
        return event != null ? toMember(event) : null;
    }

    /** Members whose membership is join, or invite as well when withInvited. */
    synchronized List<RoomMember> members(boolean withInvited) {
        List<RoomMember> members = new ArrayList<>();
        for (Event event : stateEvents.values()) {
            if ("m.room.member".equals(event.type)) {
                RoomMember member = toMember(event);
                if ("join".equals(member.membership) || (withInvited && "invite".equals(member.membership))) {
                    members.add(member);
                }
            }
        }
        return members;
    }

    private static RoomMember toMember(Event event) {
        JsonObject content = event.getContentAsJsonObject();
        return new RoomMember(event.stateKey, string(content, "displayname"), string(content, "avatar_url"), string(content, "membership"));
    }

    private JsonObject content(String type, String stateKey) {
        Event event = stateEvents.get(type + '\u0000' + stateKey);
        return event != null ? event.getContentAsJsonObject() : null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object != null ? object.get(key) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
