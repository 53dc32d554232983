package org.gallarel.androidsdk.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.gallarel.androidsdk.core.model.MatrixError;
import org.gallarel.androidsdk.rest.model.CreateRoomParams;
import org.gallarel.androidsdk.rest.model.Event;
import org.gallarel.androidsdk.rest.model.ReceiptData;
import org.gallarel.androidsdk.rest.model.TokensChunkEvents;
import org.gallarel.androidsdk.rest.model.UnsignedData;
import org.gallarel.androidsdk.rest.model.User;
import org.gallarel.androidsdk.rest.model.login.Credentials;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the chat SDK's homeserver (not served): a small in-memory chat server, one per
 * homeserver URL in the process. It keeps accounts and access tokens, profiles, account data
 * (direct rooms, ignored users), rooms with their state and timeline, read receipts, typing and
 * uploaded media, and pushes every change to the connected sessions of the users concerned.
 * Entry points for other stand-ins: {@link #forUrl(String)}, {@link #registerUser(String, String)}
 * and {@link #getContent(String)} (the media behind a content URL).
 * All operations hold this server's lock; connected sessions update their stores under it and
 * hand their listener callbacks to the main looper.
 */
public final class HomeServer {
    /** The pagination token that means "nothing before this event". */
    public static final String PAGINATE_BACK_TOKEN_END = "PAGINATE_BACK_TOKEN_END";
    /** How many of the latest events a session gets per room when it syncs a room. */
    static final int SYNC_TIMELINE_LIMIT = 20;

    private static final Map<String, HomeServer> SERVERS = new HashMap<>();
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /** A request the server refuses, with the Matrix error it answers. */
    public static final class Failure extends RuntimeException {
        public final MatrixError error;
        /** The HTTP status a homeserver answers with for this error code. */
        public final int status;

        Failure(String errcode, String message) {
            super(message);
            this.error = new MatrixError(errcode, message);
            this.status = "M_UNKNOWN_TOKEN".equals(errcode) ? 401 : "M_FORBIDDEN".equals(errcode) ? 403 : "M_NOT_FOUND".equals(errcode) ? 404 : 400;
        }
    }

    /** One uploaded file of the content repository. */
    public static final class Media {
        public final byte[] data;
        public final String mimeType;
        public final String fileName;

        Media(byte[] data, String mimeType, String fileName) {
            this.data = data;
            this.mimeType = mimeType;
            this.fileName = fileName;
        }
    }

    /** What a session receives when it first sees a room: state, latest events and receipts. */
    static final class RoomSnapshot {
        final String roomId;
        final List<Event> state = new ArrayList<>();
        final List<Event> timeline = new ArrayList<>();
        final List<ReceiptData> receipts = new ArrayList<>();

        RoomSnapshot(String roomId) {
            this.roomId = roomId;
        }
    }

    private static final class Account {
        final String userId;
        String displayName;
        String avatarUrl;
        final Map<String, List<String>> directRooms = new LinkedHashMap<>();
        final List<String> ignoredUsers = new ArrayList<>();

        Account(String userId) {
            this.userId = userId;
        }
    }

    private static final class ServerRoom {
        final String id;
        final List<Event> timeline = new ArrayList<>();
        final Map<String, Integer> indexOf = new HashMap<>();
        final Map<String, Event> state = new LinkedHashMap<>();
        final Map<String, ReceiptData> receipts = new LinkedHashMap<>();
        final Map<String, Long> typing = new LinkedHashMap<>();

        ServerRoom(String id) {
            this.id = id;
        }

        Event state(String type, String stateKey) {
            return state.get(type + '\u0000' + stateKey);
        }
    }

    private final String serverName;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, ServerRoom> rooms = new LinkedHashMap<>();
    private final Map<String, Media> media = new HashMap<>();
    private final List<Connection> connections = new ArrayList<>();
    private long lastTimestamp;
    private long streamPosition;
    private long ephemeralCounter;
    private ScheduledExecutorService typingTimer;

    private HomeServer(String url) {
        String name = url;
        try {
            URI uri = new URI(url);
            if (uri.getHost() != null) {
                name = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
            }
        } catch (Exception ignored) {
            // A URL that does not parse keeps its whole text as the server name.
        }
        this.serverName = name;
    }

    /** The server for this homeserver URL (a trailing slash does not matter); made on first use. */
    public static HomeServer forUrl(String url) {
        String key = url;
        while (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        synchronized (SERVERS) {
            HomeServer server = SERVERS.get(key);
            if (server == null) {
                server = new HomeServer(key);
                SERVERS.put(key, server);
            }
            return server;
        }
    }

    /**
     * Registers the user (a localpart, or a whole "@local:domain" id) unless it exists, logs it in
     * on a new device and returns its credentials. A new user's display name is the given one, or
     * its localpart.
     */
    public synchronized Credentials registerUser(String localpartOrUserId, String displayName) {
        String userId = localpartOrUserId.startsWith("@") ? localpartOrUserId : "@" + localpartOrUserId + ":" + serverName;
        Account account = accounts.get(userId);
        if (account == null) {
            account = new Account(userId);
            int colon = userId.indexOf(':');
            account.displayName = displayName != null ? displayName : userId.substring(1, colon > 0 ? colon : userId.length());
            accounts.put(userId, account);
        }
        Credentials credentials = new Credentials();
        credentials.userId = userId;
        credentials.homeServer = serverName;
        credentials.deviceId = randomString(10).toUpperCase();
        credentials.accessToken = "syt_" + randomString(32);
        tokens.put(credentials.accessToken, userId);
        return credentials;
    }

    /** The media behind an mxc:// URL or one of this server's download or thumbnail URLs, or null. */
    public synchronized Media getContent(String contentUrl) {
        if (contentUrl == null) {
            return null;
        }
        String path = contentUrl;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String serverAndId = null;
        if (path.startsWith("mxc://")) {
            serverAndId = path.substring("mxc://".length());
        } else {
            for (String prefix : new String[]{"/_matrix/media/r0/download/", "/_matrix/media/r0/thumbnail/"}) {
                int at = path.indexOf(prefix);
                if (at >= 0) {
                    serverAndId = path.substring(at + prefix.length());
                }
            }
        }
        if (serverAndId == null || !serverAndId.startsWith(serverName + "/")) {
            return null;
        }
        return media.get(serverAndId.substring(serverName.length() + 1));
    }

    // ---- accounts and profiles ----

    public synchronized String userFor(String accessToken) {
        String userId = accessToken != null ? tokens.get(accessToken) : null;
        if (userId == null) {
            throw new Failure("M_UNKNOWN_TOKEN", "Invalid access token passed.");
        }
        return userId;
    }

    public synchronized User profile(String userId) {
        Account account = accounts.get(userId);
        if (account == null) {
            throw new Failure("M_NOT_FOUND", "Profile was not found");
        }
        User user = new User();
        user.userId = userId;
        user.displayname = account.displayName;
        user.avatarUrl = account.avatarUrl;
        return user;
    }

    public synchronized void setProfile(String accessToken, String displayName, String avatarUrl, boolean avatar) {
        String userId = userFor(accessToken);
        Account account = accounts.get(userId);
        if (avatar) {
            account.avatarUrl = avatarUrl;
        } else {
            account.displayName = displayName;
        }
        // Every joined room learns the new profile through a fresh join event.
        for (ServerRoom room : new ArrayList<>(rooms.values())) {
            if ("join".equals(membership(room, userId))) {
                append(room, memberEvent(userId, userId, "join", null), null);
            }
        }
        User user = profile(userId);
        for (Connection connection : new ArrayList<>(connections)) {
            if (connection.userId.equals(userId)) {
                connection.onProfile(user);
            }
        }
    }

    public synchronized List<String> ignoredUsers(String userId) {
        Account account = accounts.get(userId);
        return account != null ? new ArrayList<>(account.ignoredUsers) : new ArrayList<>();
    }

    public synchronized void setIgnored(String accessToken, List<String> userIds, boolean ignore) {
        Account account = accounts.get(userFor(accessToken));
        for (String userId : userIds) {
            account.ignoredUsers.remove(userId);
            if (ignore) {
                account.ignoredUsers.add(userId);
            }
        }
        for (Connection connection : new ArrayList<>(connections)) {
            if (connection.userId.equals(account.userId)) {
                connection.onIgnoredUsersChanged();
            }
        }
    }

    public synchronized boolean isDirect(String userId, String roomId) {
        Account account = accounts.get(userId);
        if (account == null) {
            return false;
        }
        for (List<String> roomIds : account.directRooms.values()) {
            if (roomIds.contains(roomId)) {
                return true;
            }
        }
        return false;
    }

    /** Marks the room direct (with userId, or its other member) for the caller, or unmarks it. */
    public synchronized void toggleDirect(String accessToken, String roomId, String withUserId) {
        Account account = accounts.get(userFor(accessToken));
        ServerRoom room = room(roomId);
        if (isDirect(account.userId, roomId)) {
            for (List<String> roomIds : account.directRooms.values()) {
                roomIds.remove(roomId);
            }
            return;
        }
        String other = withUserId;
        if (other == null) {
            for (String memberId : members(room, true)) {
                if (!memberId.equals(account.userId)) {
                    other = memberId;
                    break;
                }
            }
        }
        if (other == null) {
            throw new Failure("M_UNKNOWN", "No other member to hold a direct chat with");
        }
        addDirect(account, other, roomId);
    }

    // ---- rooms ----

    public synchronized String createRoom(String accessToken, CreateRoomParams params) {
        String userId = userFor(accessToken);
        List<String> invitees = params.invitedUserIds != null ? params.invitedUserIds : new ArrayList<>();
        for (String invitee : invitees) {
            if (!accounts.containsKey(invitee)) {
                throw new Failure("M_NOT_FOUND", "Unknown user " + invitee);
            }
        }
        ServerRoom room = new ServerRoom("!" + randomString(18) + ":" + serverName);
        rooms.put(room.id, room);
        boolean trusted = "trusted_private_chat".equals(params.preset);

        JsonObject create = params.creation_content != null ? gson.toJsonTree(params.creation_content).getAsJsonObject() : new JsonObject();
        create.addProperty("creator", userId);
        append(room, event("m.room.create", userId, "", create), null);
        append(room, memberEvent(userId, userId, "join", null), null);

        JsonObject powerLevels = new JsonObject();
        JsonObject users = new JsonObject();
        users.addProperty(userId, 100);
        if (trusted) {
            for (String invitee : invitees) {
                users.addProperty(invitee, 100);
            }
        }
        powerLevels.add("users", users);
        powerLevels.addProperty("users_default", 0);
        powerLevels.addProperty("events_default", 0);
        powerLevels.addProperty("state_default", 50);
        powerLevels.addProperty("invite", 0);
        powerLevels.addProperty("kick", 50);
        powerLevels.addProperty("ban", 50);
        powerLevels.addProperty("redact", 50);
        append(room, event("m.room.power_levels", userId, "", powerLevels), null);

        JsonObject joinRules = new JsonObject();
        joinRules.addProperty("join_rule", "public".equals(params.visibility) || "public_chat".equals(params.preset) ? "public" : "invite");
        append(room, event("m.room.join_rules", userId, "", joinRules), null);
        JsonObject visibility = new JsonObject();
        visibility.addProperty("history_visibility", "shared");
        append(room, event("m.room.history_visibility", userId, "", visibility), null);
        if (params.name != null) {
            JsonObject name = new JsonObject();
            name.addProperty("name", params.name);
            append(room, event("m.room.name", userId, "", name), null);
        }
        boolean direct = Boolean.TRUE.equals(params.isDirect);
        for (String invitee : invitees) {
            append(room, memberEvent(userId, invitee, "invite", direct ? Boolean.TRUE : null), null);
        }
        if (direct && !invitees.isEmpty()) {
            addDirect(accounts.get(userId), invitees.get(0), room.id);
        }
        return room.id;
    }

    public synchronized String sendEvent(String accessToken, String roomId, String type, JsonObject content, String transactionId) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        requireJoined(room, userId);
        requirePower(room, userId, intField(powerLevels(room), "events_default", 0));
        return append(room, event(type, userId, null, content != null ? content.deepCopy() : new JsonObject()), transactionId).eventId;
    }

    public synchronized String sendState(String accessToken, String roomId, String type, String stateKey, JsonObject content) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        requireJoined(room, userId);
        requirePower(room, userId, intField(powerLevels(room), "state_default", 50));
        return append(room, event(type, userId, stateKey, content), null).eventId;
    }

    public synchronized void invite(String accessToken, String roomId, String targetId) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        requireJoined(room, userId);
        requirePower(room, userId, intField(powerLevels(room), "invite", 0));
        if (!accounts.containsKey(targetId)) {
            throw new Failure("M_NOT_FOUND", "Unknown user " + targetId);
        }
        String current = membership(room, targetId);
        if ("join".equals(current) || "invite".equals(current)) {
            throw new Failure("M_FORBIDDEN", targetId + " is already in the room.");
        }
        append(room, memberEvent(userId, targetId, "invite", null), null);
    }

    public synchronized void join(String accessToken, String roomId) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        String current = membership(room, userId);
        if ("join".equals(current)) {
            return;
        }
        Event invite = room.state("m.room.member", userId);
        boolean publicRoom = "public".equals(stringField(stateContent(room, "m.room.join_rules"), "join_rule"));
        if (!"invite".equals(current) && !publicRoom) {
            throw new Failure("M_FORBIDDEN", "You are not invited to this room.");
        }
        append(room, memberEvent(userId, userId, "join", null), null);
        if (invite != null && "invite".equals(current) && invite.contentJson.getAsJsonObject().has("is_direct")) {
            addDirect(accounts.get(userId), invite.sender, roomId);
        }
    }

    public synchronized void leave(String accessToken, String roomId) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        String current = membership(room, userId);
        if (!"join".equals(current) && !"invite".equals(current)) {
            throw new Failure("M_FORBIDDEN", "You are not in this room.");
        }
        room.typing.remove(userId);
        append(room, memberEvent(userId, userId, "leave", null), null);
    }

    public synchronized void kick(String accessToken, String roomId, String targetId, String reason) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        requireJoined(room, userId);
        String current = membership(room, targetId);
        if (!"join".equals(current) && !"invite".equals(current)) {
            throw new Failure("M_FORBIDDEN", targetId + " is not in the room.");
        }
        requirePower(room, userId, intField(powerLevels(room), "kick", 50));
        if (power(room, userId) <= power(room, targetId)) {
            throw new Failure("M_FORBIDDEN", "You cannot kick a user with a power level at least yours.");
        }
        Event kick = memberEvent(userId, targetId, "leave", null);
        if (reason != null) {
            kick.contentJson.getAsJsonObject().addProperty("reason", reason);
        }
        room.typing.remove(targetId);
        append(room, kick, null);
    }

    /** The users typing in the room now. */
    public synchronized List<String> typingUsers(String roomId) {
        ServerRoom room = rooms.get(roomId);
        return room != null ? new ArrayList<>(room.typing.keySet()) : new ArrayList<>();
    }

    public synchronized void setTyping(String accessToken, String roomId, boolean typing, int timeoutMs) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        requireJoined(room, userId);
        boolean changed;
        if (typing && timeoutMs > 0) {
            changed = room.typing.put(userId, System.currentTimeMillis() + timeoutMs) == null;
            scheduleTypingExpiry(roomId, timeoutMs);
        } else {
            changed = room.typing.remove(userId) != null;
        }
        if (changed) {
            deliverTyping(room, userId);
        }
    }

    /** Moves the caller's read receipt to the room's latest event. */
    public synchronized void markAllAsRead(String accessToken, String roomId) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        requireJoined(room, userId);
        Event latest = room.timeline.get(room.timeline.size() - 1);
        ReceiptData current = room.receipts.get(userId);
        if (current != null && current.eventId.equals(latest.eventId)) {
            return;
        }
        ReceiptData receipt = new ReceiptData();
        receipt.userId = userId;
        receipt.eventId = latest.eventId;
        receipt.originServerTs = timestamp();
        room.receipts.put(userId, receipt);
        for (Connection connection : new ArrayList<>(connections)) {
            if ("join".equals(membership(room, connection.userId))) {
                connection.onReceipt(room.id, copy(receipt));
            }
        }
    }

    /** Messages from others after the user's read receipt. */
    public synchronized int notificationCount(String userId, String roomId) {
        ServerRoom room = rooms.get(roomId);
        if (room == null) {
            return 0;
        }
        ReceiptData receipt = room.receipts.get(userId);
        Integer readIndex = receipt != null ? room.indexOf.get(receipt.eventId) : null;
        List<String> ignored = ignoredUsers(userId);
        int count = 0;
        for (int i = readIndex != null ? readIndex + 1 : 0; i < room.timeline.size(); i++) {
            Event event = room.timeline.get(i);
            if ("m.room.message".equals(event.type) && !userId.equals(event.sender) && !ignored.contains(event.sender)) {
                count++;
            }
        }
        return count;
    }

    public synchronized String membershipOf(String userId, String roomId) {
        ServerRoom room = rooms.get(roomId);
        return room != null ? membership(room, userId) : null;
    }

    /**
     * Up to limit events before the token, newest first, and the token to continue from
     * (PAGINATE_BACK_TOKEN_END once the room's first event is reached).
     */
    public synchronized TokensChunkEvents paginateBack(String accessToken, String roomId, String from, int limit) {
        String userId = userFor(accessToken);
        ServerRoom room = room(roomId);
        String current = membership(room, userId);
        if (!"join".equals(current) && !"invite".equals(current)) {
            throw new Failure("M_FORBIDDEN", "You are not in this room.");
        }
        TokensChunkEvents result = new TokensChunkEvents();
        result.start = from;
        result.chunk = new ArrayList<>();
        result.end = PAGINATE_BACK_TOKEN_END;
        if (from == null || PAGINATE_BACK_TOKEN_END.equals(from)) {
            return result;
        }
        int before;
        try {
            before = Math.min(Integer.parseInt(from.substring(1)), room.timeline.size());
        } catch (RuntimeException e) {
            throw new Failure("M_INVALID_PARAM", "Unknown pagination token " + from);
        }
        List<String> ignored = ignoredUsers(userId);
        int index = before - 1;
        while (index >= 0 && result.chunk.size() < limit) {
            Event event = room.timeline.get(index);
            if (event.stateKey != null || !ignored.contains(event.sender)) {
                result.chunk.add(copyFor(event, index, userId));
            }
            index--;
        }
        result.end = tokenBefore(index + 1);
        return result;
    }

    // ---- media ----

    public synchronized String upload(String accessToken, byte[] data, String mimeType, String fileName) {
        userFor(accessToken);
        String mediaId = randomString(24);
        media.put(mediaId, new Media(data, mimeType != null ? mimeType : "application/octet-stream", fileName));
        return "mxc://" + serverName + "/" + mediaId;
    }

    // ---- sessions ----

    /** Attaches a session's connection and hands it every room the user is in. */
    synchronized void connect(Connection connection) {
        userFor(connection.accessToken);
        if (!connections.contains(connection)) {
            connections.add(connection);
        }
        List<RoomSnapshot> snapshots = new ArrayList<>();
        for (ServerRoom room : rooms.values()) {
            String current = membership(room, connection.userId);
            if ("join".equals(current) || "invite".equals(current)) {
                snapshots.add(snapshot(room, connection.userId));
            }
        }
        connection.onInitialSync(snapshots, "s" + streamPosition);
    }

    synchronized void disconnect(Connection connection) {
        connections.remove(connection);
    }

    synchronized RoomSnapshot snapshot(String userId, String roomId) {
        return snapshot(room(roomId), userId);
    }

    // ---- internals ----

    private RoomSnapshot snapshot(ServerRoom room, String userId) {
        RoomSnapshot snapshot = new RoomSnapshot(room.id);
        for (Event event : room.state.values()) {
            snapshot.state.add(copyFor(event, room.indexOf.get(event.eventId), userId));
        }
        List<String> ignored = ignoredUsers(userId);
        int index = room.timeline.size() - 1;
        while (index >= 0 && snapshot.timeline.size() < SYNC_TIMELINE_LIMIT) {
            Event event = room.timeline.get(index);
            if (event.stateKey != null || !ignored.contains(event.sender)) {
                snapshot.timeline.add(0, copyFor(event, index, userId));
            }
            index--;
        }
        for (ReceiptData receipt : room.receipts.values()) {
            snapshot.receipts.add(copy(receipt));
        }
        return snapshot;
    }

    private ServerRoom room(String roomId) {
        ServerRoom room = roomId != null ? rooms.get(roomId) : null;
        if (room == null) {
            throw new Failure("M_NOT_FOUND", "Unknown room " + roomId);
        }
        return room;
    }

    private void requireJoined(ServerRoom room, String userId) {
        if (!"join".equals(membership(room, userId))) {
            throw new Failure("M_FORBIDDEN", userId + " is not in room " + room.id);
        }
    }

    private void requirePower(ServerRoom room, String userId, int required) {
        if (power(room, userId) < required) {
            throw new Failure("M_FORBIDDEN", userId + " does not have the power level for this in " + room.id);
        }
    }

    private String membership(ServerRoom room, String userId) {
        return stringField(stateContent(room, "m.room.member", userId), "membership");
    }

    private List<String> members(ServerRoom room, boolean withInvited) {
        List<String> members = new ArrayList<>();
        for (Event event : room.state.values()) {
            if ("m.room.member".equals(event.type)) {
                String current = stringField(event.contentJson.getAsJsonObject(), "membership");
                if ("join".equals(current) || (withInvited && "invite".equals(current))) {
                    members.add(event.stateKey);
                }
            }
        }
        return members;
    }

    private JsonObject powerLevels(ServerRoom room) {
        return stateContent(room, "m.room.power_levels");
    }

    private int power(ServerRoom room, String userId) {
        JsonObject levels = powerLevels(room);
        if (levels == null) {
            return 0;
        }
        JsonElement users = levels.get("users");
        if (users != null && users.isJsonObject() && users.getAsJsonObject().has(userId)) {
            return users.getAsJsonObject().get(userId).getAsInt();
        }
        return intField(levels, "users_default", 0);
    }

    private JsonObject stateContent(ServerRoom room, String type) {
        return stateContent(room, type, "");
    }

    private JsonObject stateContent(ServerRoom room, String type, String stateKey) {
        Event event = room.state(type, stateKey);
        return event != null ? event.contentJson.getAsJsonObject() : null;
    }

    private static String stringField(JsonObject object, String name) {
        JsonElement value = object != null ? object.get(name) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static int intField(JsonObject object, String name, int fallback) {
        JsonElement value = object != null ? object.get(name) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsInt() : fallback;
    }

    private void addDirect(Account account, String otherUserId, String roomId) {
        List<String> roomIds = account.directRooms.get(otherUserId);
        if (roomIds == null) {
            roomIds = new ArrayList<>();
            account.directRooms.put(otherUserId, roomIds);
        }
        if (!roomIds.contains(roomId)) {
            roomIds.add(roomId);
        }
    }

    private Event event(String type, String sender, String stateKey, JsonObject content) {
        Event event = new Event();
        event.type = type;
        event.sender = sender;
        event.stateKey = stateKey;
        event.contentJson = content;
        return event;
    }

    private Event memberEvent(String sender, String target, String membership, Boolean direct) {
        JsonObject content = new JsonObject();
        content.addProperty("membership", membership);
        Account account = accounts.get(target);
        if (account != null && !"leave".equals(membership)) {
            if (account.displayName != null) {
                content.addProperty("displayname", account.displayName);
            }
            if (account.avatarUrl != null) {
                content.addProperty("avatar_url", account.avatarUrl);
            }
        }
        if (direct != null) {
            content.addProperty("is_direct", direct);
        }
        return event("m.room.member", sender, target, content);
    }

    /** Adds the event to the room's timeline (and state), then hands it to the sessions concerned. */
    private Event append(ServerRoom room, Event event, String transactionId) {
        event.eventId = "$" + randomString(20);
        event.roomId = room.id;
        event.originServerTs = timestamp();
        event.mSentState = Event.SentState.SENT;
        if (transactionId != null) {
            event.unsigned = new UnsignedData();
            event.unsigned.transaction_id = transactionId;
        }
        int index = room.timeline.size();
        room.timeline.add(event);
        room.indexOf.put(event.eventId, index);
        if (event.stateKey != null) {
            room.state.put(event.type + '\u0000' + event.stateKey, event);
        }
        streamPosition++;
        String target = "m.room.member".equals(event.type) ? event.stateKey : null;
        for (Connection connection : new ArrayList<>(connections)) {
            String current = membership(room, connection.userId);
            boolean inRoom = "join".equals(current) || "invite".equals(current);
            if (!inRoom && !connection.userId.equals(target)) {
                continue;
            }
            if (event.stateKey == null && ignoredUsers(connection.userId).contains(event.sender)) {
                continue;
            }
            connection.onEvent(room.id, copyFor(event, index, connection.userId), current, "s" + streamPosition);
        }
        return event;
    }

    private void deliverTyping(ServerRoom room, String changedUserId) {
        JsonArray userIds = new JsonArray();
        for (String userId : room.typing.keySet()) {
            userIds.add(new JsonPrimitive(userId));
        }
        JsonObject content = new JsonObject();
        content.add("user_ids", userIds);
        for (Connection connection : new ArrayList<>(connections)) {
            if ("join".equals(membership(room, connection.userId))) {
                Event typing = event("m.typing", changedUserId, null, content.deepCopy());
                typing.eventId = "$typing_" + (++ephemeralCounter);
                typing.roomId = room.id;
                typing.originServerTs = System.currentTimeMillis();
                connection.onEphemeral(room.id, typing);
            }
        }
    }

    private void scheduleTypingExpiry(final String roomId, int timeoutMs) {
        if (typingTimer == null) {
            typingTimer = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "homeserver-typing");
                thread.setDaemon(true);
                return thread;
            });
        }
        typingTimer.schedule(() -> expireTyping(roomId), timeoutMs, TimeUnit.MILLISECONDS);
    }

    private synchronized void expireTyping(String roomId) {
        ServerRoom room = rooms.get(roomId);
        if (room == null) {
            return;
        }
        long now = System.currentTimeMillis();
        List<String> expired = new ArrayList<>();
        for (Map.Entry<String, Long> entry : room.typing.entrySet()) {
            if (entry.getValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (String userId : expired) {
            room.typing.remove(userId);
            deliverTyping(room, userId);
        }
    }

    /** A private copy of a stored event for one user: its pagination token set, and the transaction id only for its sender. */
    private Event copyFor(Event event, Integer index, String userId) {
        Event copy = new Event();
        copy.eventId = event.eventId;
        copy.type = event.type;
        copy.roomId = event.roomId;
        copy.sender = event.sender;
        copy.originServerTs = event.originServerTs;
        copy.contentJson = event.contentJson != null ? event.contentJson.deepCopy() : new JsonObject();
        copy.stateKey = event.stateKey;
        copy.mSentState = Event.SentState.SENT;
        copy.mToken = index != null ? tokenBefore(index) : null;
        if (event.unsigned != null && userId.equals(event.sender)) {
            copy.unsigned = new UnsignedData();
            copy.unsigned.transaction_id = event.unsigned.transaction_id;
        }
        return copy;
    }

    private static String tokenBefore(int index) {
        return index <= 0 ? PAGINATE_BACK_TOKEN_END : "t" + index;
    }

    private static ReceiptData copy(ReceiptData receipt) {
        ReceiptData copy = new ReceiptData();
        copy.userId = receipt.userId;
        copy.eventId = receipt.eventId;
        copy.originServerTs = receipt.originServerTs;
        return copy;
    }

    /** Strictly increasing server time, so events keep their order when sorted by date. */
    private long timestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    private String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return builder.toString();
    }
}
