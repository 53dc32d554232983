/*
 * Membership actions that Gson reads and writes as the lowercase strings in their annotations.
 */
package app.message.source.room;

import com.google.gson.annotations.SerializedName;

public enum MembershipAction
{
	@SerializedName("join") JOIN,
	@SerializedName("invite") INVITE,
	@SerializedName("leave") LEAVE,
	@SerializedName("ban") BAN
}
