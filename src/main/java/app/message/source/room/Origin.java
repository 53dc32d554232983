/*
 * Ways a room can originate, which Gson maps to the camel-case string in each constant's
 * annotation. The SERIALIZED_ constants repeat those strings for code that needs them as plain
 * values.
 */
package app.message.source.room;

import com.google.gson.annotations.SerializedName;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Origin
{
	@SerializedName("intent") INTENT,
	@SerializedName("thank") THANK,
	@SerializedName("directLink") DIRECT_LINK,
	@SerializedName("deflection") DEFLECTION,
	@SerializedName("discoverFeed") DISCOVER_FEED,
	@SerializedName("friendShared") FRIEND_PRODUCT_SHARE;

	public static final String SERIALIZED_INTENT = "intent";
	public static final String SERIALIZED_THANK = "thank";
	public static final String SERIALIZED_DIRECT_LINK = "directLink";
	public static final String SERIALIZED_DEFLECTION = "deflection";
	public static final String SERIALIZED_DISCOVER_FEED = "discoverFeed";
	public static final String SERIALIZED_FRIEND_PRODUCT_SHARE = "friendShared";

	public static final Companion Companion = new Companion(null);

	Origin() {
	}

	public final String serializedName() {
		// Chooses the name by ordinal, so reordering the constants, or adding one without a
		// matching branch, changes or breaks the mapping. An unmatched ordinal throws
		// NoWhenBranchMatchedException.
		int i = ordinal();
		if (i == 0) {
			return "intent";
		}

		if (i == 1) {
			return "thank";
		}

		if (i == 2) {
			return "directLink";
		}
		if (i == 3) {
			return "deflection";
		}
		if (i == 4) {
			return "discoverFeed";
		}
		if (i == 5) {
			return "friendShared";
		}
		throw new NoWhenBranchMatchedException();
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}

}
