/*
 * Message types for Gson. TEXT through AUDIO map to the strings "m.text" to "m.audio".
 * RICH_CONTENT, PRODUCT_CARD and PRODUCT_REPLY_CARD carry no annotation, so Gson uses their
 * constant names.
 */
package app.message.source;

public enum MessageType {
    @com.google.gson.annotations.SerializedName("m.text")
    TEXT,
    @com.google.gson.annotations.SerializedName("m.image")
    IMAGE,
    @com.google.gson.annotations.SerializedName("m.video")
    VIDEO,
    @com.google.gson.annotations.SerializedName("m.file")
    FILE,
    @com.google.gson.annotations.SerializedName("m.audio")
    AUDIO,
    RICH_CONTENT,
    PRODUCT_CARD,
    PRODUCT_REPLY_CARD
}
