/*
 * Room kinds that Gson maps to the lowercase string in each annotation, and the
 * SERIALIZED_ROOM_TYPE_ constants hold the same strings.
 */
package app.message.source.room;

import com.google.gson.annotations.SerializedName;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RoomType
{
	@SerializedName("peer") P2P,
	@SerializedName("intent") INTENT,
	@SerializedName("group") GROUP,
	@SerializedName("business") BUSINESS;

	public static final String SERIALIZED_ROOM_TYPE_INTENT = "intent";
	public static final String SERIALIZED_ROOM_TYPE_P2P = "peer";
	public static final String SERIALIZED_ROOM_TYPE_BUSINESS = "business";
	public static final String SERIALIZED_ROOM_TYPE_GROUP = "group";

	public static final Companion Companion = new Companion(null);

	RoomType() {
	}

	public final String serializedName() {
		// Chooses by ordinal, so P2P, the first constant, yields peer. Reordering the constants
		// without reordering these branches would swap the names.
		int i = ordinal();
		if (i == 0) {
			return "peer";
		}

		if (i == 1) {
			return "intent";
		}

		if (i == 2) {
			return "group";
		}
		if (i == 3) {
			return "business";
		}
		throw new NoWhenBranchMatchedException();
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}

}
