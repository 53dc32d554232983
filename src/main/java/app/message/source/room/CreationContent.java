/*
 * Immutable room creation content that Gson maps to and from JSON by the dotted key in each
 * field's SerializedName. The mask constructor lets callers leave out any of the four optional
 * fields, while roomType is required and is checked for null. equals and hashCode both cover all
 * five fields, so two instances built from the same values compare equal and hash alike.
 */
package app.message.source.room;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreationContent {

	@SerializedName("m.room.type")
	public final RoomType roomType;

	@SerializedName("m.room.local_id")
	public final String localId;

	@SerializedName("m.intent.id")
	public final String intentId;

	@SerializedName("m.origin")
	public final Origin origin;

	@SerializedName("m.businessMavenId")
	public final String businessMavenId;

	// Set bits in mask make the matching argument fall back to null.
	public CreationContent(RoomType roomType, String localId, String intentId, Origin origin,
		String businessMavenId, int mask)
	{
		Intrinsics.checkNotNullParameter(roomType, "roomType");
		// Bit 1 is never read, because roomType cannot be defaulted. Example: mask 0x1C (28) nulls
		// intentId, origin and businessMavenId and keeps localId, while mask 0 keeps every
		// argument.
		String localIdValue = (mask & 2) != 0 ? null : localId;
		String intentIdValue = (mask & 4) != 0 ? null : intentId;
		Origin originValue = (mask & 8) != 0 ? null : origin;
		String businessMavenIdValue = (mask & 0x10) != 0 ? null : businessMavenId;
		this.roomType = roomType;
		this.localId = localIdValue;
		this.intentId = intentIdValue;
		this.origin = originValue;
		this.businessMavenId = businessMavenIdValue;
	}

	@Override
	public boolean equals (Object obj) {
		if(this == obj) {
			return true;
		} else if(!(obj instanceof CreationContent)) {
			return false;
		} else {
			CreationContent other = (CreationContent) obj;
			if(!Intrinsics.areEqual(this.roomType, other.roomType)) {
				return false;
			} else if(!Intrinsics.areEqual(this.localId, other.localId)) {
				return false;
			} else if(!Intrinsics.areEqual(this.intentId, other.intentId)) {
				return false;
			} else if(!Intrinsics.areEqual(this.origin, other.origin)) {
				return false;
			} else if(!Intrinsics.areEqual(this.businessMavenId, other.businessMavenId)) {
					return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode () {
		RoomType type = this.roomType;
		// Uses the usual fold with multiplier 31. Example: with only roomType set, to hash h, the
		// result is h times 31 to the fourth power, wrapping on int overflow.
		int result = (type != null ? type.hashCode() : 0) * 31;

		String localId = this.localId;
		result = (result + (localId != null ? localId.hashCode() : 0)) * 31;

		String intentId = this.intentId;
		result = (result + (intentId != null ? intentId.hashCode() : 0)) * 31;

		Origin origin = this.origin;
		result = (result + (origin != null ? origin.hashCode() : 0)) * 31;

		String businessMavenId = this.businessMavenId;
		return result + (businessMavenId != null ? businessMavenId.hashCode() : 0);
	}

	@Override
	public String toString () {
		StringBuilder builder = e.d.a.a.a.z("CreationContent(roomType=");
		builder.append(this.roomType);
		builder.append(", localId=");
		builder.append(this.localId);
		builder.append(", intentId=");
		builder.append(this.intentId);
		builder.append(", origin=");
		builder.append(this.origin);
		builder.append(", businessMavenId=");
		return e.d.a.a.a.r(builder, this.businessMavenId, ")");
	}
}
