/*
 * Single constant that Gson maps to and from "SHARE_RECOMMENDATION".
 */
package app.message.source;

public enum ShareKind {
    @com.google.gson.annotations.SerializedName("SHARE_RECOMMENDATION")
    SHARE_RECOMMENDATION
}
