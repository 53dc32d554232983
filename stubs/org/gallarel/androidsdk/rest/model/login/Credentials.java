package org.gallarel.androidsdk.rest.model.login;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * Stand-in for the chat SDK's login credentials (not served): who is logged in on which
 * homeserver, with which access token and device. The app keeps them (through Gson) inside its
 * own stored credentials.
 */
public class Credentials {
    public String userId;
    public String homeServer;
    public String accessToken;
    public String refreshToken;
    public String deviceId;

    /** Reads a login answer: user_id and access_token are required, the others optional. */
    public static Credentials fromJson(JSONObject json) throws JSONException {
        Credentials credentials = new Credentials();
        credentials.userId = json.getString("user_id");
        credentials.accessToken = json.getString("access_token");
        credentials.homeServer = json.has("home_server") ? json.getString("home_server") : null;
        credentials.deviceId = json.has("device_id") ? json.getString("device_id") : null;
        credentials.refreshToken = json.has("refresh_token") ? json.getString("refresh_token") : null;
        return credentials;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials that = (Credentials) other;
        return Objects.equals(userId, that.userId) && Objects.equals(homeServer, that.homeServer)
                && Objects.equals(accessToken, that.accessToken) && Objects.equals(refreshToken, that.refreshToken)
                && Objects.equals(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, homeServer, accessToken, refreshToken, deviceId);
    }

    @Override
    public String toString() {
        return "Credentials{userId='" + userId + "', homeServer='" + homeServer + "', deviceId='" + deviceId + "'}";
    }
}
