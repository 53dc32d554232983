/*
 * Immutable chat room model identified by a server id, a local id or both, and the constructor
 * rejects a room that has neither. getId and matchesId read those identifiers, copy builds a
 * changed instance from a bit mask, and findFirstAdminMember looks up an admin among the members.
 * EMPTY is a placeholder room with fixed ids and empty lists, while NONE is null. equals and
 * hashCode cover the twelve constructor values, and messagesOnly is always taken from isDirect, so
 * it adds nothing beyond them.
 */
package app.message.source.room;

import app.user.profile.Contact.Member;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public final class Room {
	/**
	 * Placeholder peer room with no unread messages, no members and no admins. isDirect is true,
	 * so its messagesOnly is true as well.
	 */
	public static final Room EMPTY = new Room("null_room_id", "null_local_id", "null_room_name", null, 0, true, null, RoomType.P2P, EmptyList.INSTANCE, EmptyList.INSTANCE, null, false);
	public static final Room NONE = null;

	/**
	 * Matrix ids of admins, which findFirstAdminMember checks against Member.matrixId.
	 */
	public final List<String> adminMatrixIds;
	public final String avatarUrl;
	public final String description;
	public final boolean isDirect;
	public final boolean isOwned;
	public final String localId;
	public final List<Member> members;
	public final String name;
	public final String intentId;
	public final String serverId;
	public final int unreadMessagesCount;
	public final RoomType type;
	/** A direct chat (peer or business) lists only its messages, no membership or creation notices. */
	public final boolean messagesOnly;

	public Room(String serverId, String localId, String name, String avatarUrl, int unreadMessagesCount, boolean isDirect, String description, RoomType type, List<Member> members, List<String> adminMatrixIds, String intentId, boolean isOwned) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(members, "members");
		Intrinsics.checkNotNullParameter(adminMatrixIds, "adminMatrixIds");
		this.serverId = serverId;
		this.localId = localId;
		this.name = name;
		this.avatarUrl = avatarUrl;
		this.unreadMessagesCount = unreadMessagesCount;
		this.isDirect = isDirect;
		this.description = description;
		this.type = type;
		this.members = members;
		this.adminMatrixIds = adminMatrixIds;
		this.intentId = intentId;
		this.isOwned = isOwned;
		// Derived from isDirect rather than passed in, so copy recomputes it from the new isDirect
		// value.
		this.messagesOnly = isDirect;
		// Invariant for every instance: at least one identifier is non-null, and getId relies on
		// it.
		if (!(this.serverId != null || this.localId != null)) {
			throw new IllegalArgumentException("Either serverId or localId should have a value".toString());
		}
	}

	// Set bits in mask keep the room's own value; clear bits take the argument.
	public static Room copy(Room room, String serverId, String localId, String name, String avatarUrl, int unreadMessagesCount, boolean isDirect, String description, RoomType type, List members, List adminMatrixIds, String intentId, boolean isOwned, int mask) {
		// Example: mask 4087 has every bit from 1 to 2048 set except 8, so only avatarUrl comes
		// from the argument and every other value is kept. Mask 0 takes every argument.
		String newServerId = (mask & 1) != 0 ? room.serverId : serverId;
		String newLocalId = (mask & 2) != 0 ? room.localId : localId;
		String newName = (mask & 4) != 0 ? room.name : name;
		String newAvatarUrl = (mask & 8) != 0 ? room.avatarUrl : avatarUrl;
		int newUnreadMessagesCount = (mask & 16) != 0 ? room.unreadMessagesCount : unreadMessagesCount;
		boolean newIsDirect = (mask & 32) != 0 ? room.isDirect : isDirect;
		String newDescription = (mask & 64) != 0 ? room.description : description;
		RoomType newType = (mask & 128) != 0 ? room.type : type;
		List newMembers = (mask & 256) != 0 ? room.members : members;
		List newAdminMatrixIds = (mask & 512) != 0 ? room.adminMatrixIds : adminMatrixIds;
		String newIntentId = (mask & 1024) != 0 ? room.intentId : intentId;
		boolean newIsOwned = (mask & 2048) != 0 ? room.isOwned : isOwned;
		if (room == null) {
			throw null;
		}
		// The merged values pass the same null checks as the constructor, and the constructor then
		// applies the identifier rule to the merged ids.
		Intrinsics.checkNotNullParameter(newName, "name");
		Intrinsics.checkNotNullParameter(newType, "type");
		Intrinsics.checkNotNullParameter(newMembers, "members");
		Intrinsics.checkNotNullParameter(newAdminMatrixIds, "adminMatrixIds");
		return new Room(newServerId, newLocalId, newName, newAvatarUrl, newUnreadMessagesCount, newIsDirect, newDescription, newType, newMembers, newAdminMatrixIds, newIntentId, newIsOwned);
	}

	public final Member findFirstAdminMember() {
		// Walks members in list order and returns the first whose matrixId equals the value
		// n.r.f.k yields for adminMatrixIds, and that value is computed again on each pass. If
		// nothing matches, including when the member list is empty, it throws
		// NoSuchElementException.
		for (Member member : this.members) {
			if (Intrinsics.areEqual((String) n.r.f.k(this.adminMatrixIds), member.matrixId)) {
				return member;
			}
		}
		throw new NoSuchElementException("Collection contains no element matching the predicate.");
	}

	public final String getId() {
		String id = this.serverId;
		// Prefers serverId, and falls back to localId only when serverId is null.
		if (id == null && (id = this.localId) == null) {
			throw new IllegalStateException("Either serverId or localId should have a value");
		}
		return id;
	}

	public final boolean matchesId(String id) {
		Intrinsics.checkNotNullParameter(id, "id");
		// An id that matches either identifier counts, so a room that holds both ids is found by
		// either one.
		return Intrinsics.areEqual(this.serverId, id) || Intrinsics.areEqual(this.localId, id);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Room)) {
			return false;
		}
		Room room = (Room) obj;
		// Lists compare through List.equals, so members and admin ids must match element by
		// element and in the same order.
		return Intrinsics.areEqual(this.serverId, room.serverId) && Intrinsics.areEqual(this.localId, room.localId) && Intrinsics.areEqual(this.name, room.name) && Intrinsics.areEqual(this.avatarUrl, room.avatarUrl) && this.unreadMessagesCount == room.unreadMessagesCount && this.isDirect == room.isDirect && Intrinsics.areEqual(this.description, room.description) && Intrinsics.areEqual(this.type, room.type) && Intrinsics.areEqual(this.members, room.members) && Intrinsics.areEqual(this.adminMatrixIds, room.adminMatrixIds) && Intrinsics.areEqual(this.intentId, room.intentId) && this.isOwned == room.isOwned;
	}

	@Override
	public int hashCode() {
		String serverId = this.serverId;
		int intentIdHash = 0;
		int serverIdHash = (serverId != null ? serverId.hashCode() : 0) * 31;
		String localId = this.localId;
		int localIdHash = (serverIdHash + (localId != null ? localId.hashCode() : 0)) * 31;
		String name = this.name;
		int nameHash = (localIdHash + (name != null ? name.hashCode() : 0)) * 31;
		String avatarUrl = this.avatarUrl;
		// isDirect and isOwned add 1 when true and 0 when false, and unreadMessagesCount enters
		// unhashed. So two rooms that differ only by an unread count of 0 versus 1 have hashes 31
		// to the sixth power apart, modulo int overflow.
		int countHash = ((nameHash + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31) + this.unreadMessagesCount;
		boolean isDirect = this.isDirect;
		int ownedValue = 1;
		int directHash = (countHash + (isDirect ? 1 : 0)) * 31;
		String description = this.description;
		int descriptionHash = (directHash + (description != null ? description.hashCode() : 0)) * 31;
		RoomType roomType = this.type;
		int typeHash = (descriptionHash + (roomType != null ? roomType.hashCode() : 0)) * 31;
		List<Member> list = this.members;
		int membersHash = (typeHash + (list != null ? list.hashCode() : 0)) * 31;
		List<String> adminIds = this.adminMatrixIds;
		int adminsHash = (membersHash + (adminIds != null ? adminIds.hashCode() : 0)) * 31;
		String intentId = this.intentId;
		if (intentId != null) {
			intentIdHash = intentId.hashCode();
		}
		int result = (adminsHash + intentIdHash) * 31;
		boolean isOwned = this.isOwned;
		if (!isOwned) {
			ownedValue = 0;
		}
		return result + ownedValue;
	}

	@Override
	public String toString() {
		StringBuilder sb = e.d.a.a.a.z("Room(serverId=");
		sb.append(this.serverId);
		sb.append(", localId=");
		sb.append(this.localId);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", avatarUrl=");
		sb.append(this.avatarUrl);
		sb.append(", unreadMessagesCount=");
		sb.append(this.unreadMessagesCount);
		sb.append(", isDirect=");
		sb.append(this.isDirect);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(", type=");
		sb.append(this.type);
		sb.append(", members=");
		sb.append(this.members);
		sb.append(", adminMatrixIds=");
		sb.append(this.adminMatrixIds);
		sb.append(", intentId=");
		sb.append(this.intentId);
		sb.append(", isOwned=");
		return e.d.a.a.a.u(sb, this.isOwned, ")");
	}
}
