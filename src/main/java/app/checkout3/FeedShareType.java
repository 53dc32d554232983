/*
 * Two constants that Gson maps to and from the JSON strings feed and shared.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum FeedShareType {
    @SerializedName("feed")
    FEED,
    @SerializedName("shared")
    SHARED;

    private FeedShareType() {
    }
}
