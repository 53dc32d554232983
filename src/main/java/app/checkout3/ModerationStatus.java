/*
 * Moderation outcomes for an intent. Gson maps each constant to its JSON name, such as
 * "PreModeration" for PRE_MODERATION.
 */
package app.checkout3;

public enum ModerationStatus {
    @com.google.gson.annotations.SerializedName("Approve") APPROVE,
    @com.google.gson.annotations.SerializedName("Deny") DENY,
    @com.google.gson.annotations.SerializedName("Offensive") OFFENSIVE,
    @com.google.gson.annotations.SerializedName("PreModeration") PRE_MODERATION
}
