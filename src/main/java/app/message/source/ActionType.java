/*
 * Lists the action kinds that Gson reads from capitalized JSON strings such as "Invite" to fill
 * Action.actionType.
 */
package app.message.source;

import com.google.gson.annotations.SerializedName;

public enum ActionType {
    @SerializedName("Thank")
    THANK,
    @SerializedName("Invite")
    INVITE,
    @SerializedName("Message")
    MESSAGE,
    @SerializedName("Helpful")
    HELPFUL,
    @SerializedName("Unhelpful")
    UNHELPFUL,
    @SerializedName("Report")
    REPORT
}
