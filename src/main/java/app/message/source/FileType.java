/*
 * Kinds of file attachment; Gson maps the JSON string "image" to IMAGE.
 */
package app.message.source;

public enum FileType {
    @com.google.gson.annotations.SerializedName("image") IMAGE,
}
