/*
 * Two constants that Gson maps to and from "MESSAGE" and "EVENT".
 */
package app.message.source;

public enum MessageKind {
    @com.google.gson.annotations.SerializedName("MESSAGE")
    MESSAGE,
    @com.google.gson.annotations.SerializedName("EVENT")
    EVENT
}
