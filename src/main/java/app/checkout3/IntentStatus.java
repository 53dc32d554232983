/*
 * Lifecycle states of an intent. Gson maps each constant to its capitalised JSON name, such as
 * "Open" for OPEN.
 */
package app.checkout3;

public enum IntentStatus {
    @com.google.gson.annotations.SerializedName("Create") CREATE,
    @com.google.gson.annotations.SerializedName("Open") OPEN,
    @com.google.gson.annotations.SerializedName("Resolve") RESOLVE,
    @com.google.gson.annotations.SerializedName("Cancel") CANCEL
}
