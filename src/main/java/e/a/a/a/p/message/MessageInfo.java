/*
 * Immutable bundle of the inputs for mapping one source TypedEvent. It holds the event, a time
 * string, the sender name, an optional UserInfo, a top padding, a sent flag, the set of expanded
 * ChatItemIds, a contacts map and brandMavenId. It also carries the ContactRepository,
 * SenderNameResolver, Room and UserProfileManager objects that travel with it. Beyond the
 * constructor's null checks it has no behavior other than value-style equals, hashCode and
 * toString over all thirteen fields.
 */
package e.a.a.a.p.message;

import app.chat.ui2.ChatItemId;
import app.chat.ui2.UserInfo;
import app.message.source.TypedEvent;
import app.message.source.EventContent;
import app.message.source.room.Room;
import app.user.profile.ContactRepository;
import app.user.profile.SenderNameResolver;
import app.user.profile.Contact;
import app.user.profile.UserProfileManager;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Zips all parameters required for mapping source event to ui ChatItem.
 */
public final class MessageInfo {
    public final TypedEvent<? extends EventContent> message;
    public final String time;
    public final String senderName;
    public final UserInfo userInfo;
    /**
     * Plain int with no range check, so any value, including a negative one, is stored as given.
     */
    public final int paddingTop;
    public final boolean isSent;
    /**
     * The reference is stored without a copy, so later changes to the caller's set show through
     * this field and can change hashCode and equals results.
     */
    public final Set<ChatItemId> expanded;
    /**
     * The constructor rejects a null map but does not look inside it, so null keys or values pass
     * through.
     */
    public final Map<String, Contact.PhoneContact.MavenContact> contacts;
    public final String brandMavenId;
    public final ContactRepository contactSource;
    public final SenderNameResolver userSource;
    public final Room room;
    public final UserProfileManager currentUserSource;

    /**
     * userInfo is the only reference parameter not passed to Intrinsics.checkNotNullParameter, and equals, hashCode and
     * toString all cope with it being null.
     */
    public MessageInfo(TypedEvent<? extends EventContent> message, String time, String senderName,
                       UserInfo userInfo, int paddingTop, boolean isSent,
                       Set<ChatItemId> expanded,
                       Map<String, Contact.PhoneContact.MavenContact> contacts,
                       String brandMavenId,
                       ContactRepository contactSource,
                       SenderNameResolver userSource,
                       Room room,
                       UserProfileManager currentUserSource) {
        // Checks run in parameter order and throw on the first null found, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(expanded, "expanded");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(contactSource, "contactSource");
        Intrinsics.checkNotNullParameter(userSource, "userSource");
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
        this.message = message;
        this.time = time;
        this.senderName = senderName;
        this.userInfo = userInfo;
        this.paddingTop = paddingTop;
        this.isSent = isSent;
        this.expanded = expanded;
        this.contacts = contacts;
        this.brandMavenId = brandMavenId;
        this.contactSource = contactSource;
        this.userSource = userSource;
        this.room = room;
        this.currentUserSource = currentUserSource;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageInfo) {
                MessageInfo messageInfo = (MessageInfo) obj;
                // Primitives are compared with ==, and everything else with Intrinsics.areEqual,
                // which also treats two nulls as equal. The repositories, room and
                // currentUserSource take part, so two bundles with equal data but different source
                // objects are unequal unless those objects define equals.
                return Intrinsics.areEqual(this.message, messageInfo.message) && Intrinsics.areEqual(this.time, messageInfo.time) && Intrinsics.areEqual(
                        this.senderName, messageInfo.senderName) && Intrinsics.areEqual(this.userInfo,
                        messageInfo.userInfo) && this.paddingTop == messageInfo.paddingTop && this.isSent == messageInfo.isSent && Intrinsics.areEqual(
                        this.expanded, messageInfo.expanded) && Intrinsics.areEqual(this.contacts,
                        messageInfo.contacts) && Intrinsics.areEqual(this.brandMavenId,
                        messageInfo.brandMavenId) && Intrinsics.areEqual(this.contactSource,
                        messageInfo.contactSource) && Intrinsics.areEqual(this.userSource,
                        messageInfo.userSource) && Intrinsics.areEqual(this.room, messageInfo.room) && Intrinsics.areEqual(
                        this.currentUserSource, messageInfo.currentUserSource);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        TypedEvent<? extends EventContent> message = this.message;
        int i = 0;
        // Each step computes (previous + fieldHash) * 31, with null contributing 0, and int
        // overflow simply wraps. The final field is added without a multiply.
        int messageHash = (message != null ? message.hashCode() : 0) * 31;
        String time = this.time;
        int timeHash = (messageHash + (time != null ? time.hashCode() : 0)) * 31;
        String senderName = this.senderName;
        int senderNameHash = (timeHash + (senderName != null ? senderName.hashCode() : 0)) * 31;
        UserInfo userInfo = this.userInfo;
        // paddingTop is added as its raw int value. Example: if the hash up to userInfo is 0 and
        // paddingTop is 8, this gives 8*31 = 248.
        int paddingHash = (((senderNameHash + (userInfo != null ? userInfo.hashCode() : 0)) * 31) + this.paddingTop) * 31;
        boolean sent = this.isSent;
        if (sent) {
            sent = true;
        }
        // The flag adds 1 or 0. Continuing the example, isSent true gives (248 + 1) * 31 = 7719.
        int sentHash = (paddingHash + (sent ? 1 : 0)) * 31;
        Set<ChatItemId> expanded = this.expanded;
        int expandedHash = (sentHash + (expanded != null ? expanded.hashCode() : 0)) * 31;
        Map<String, Contact.PhoneContact.MavenContact> contacts = this.contacts;
        int contactsHash = (expandedHash + (contacts != null ? contacts.hashCode() : 0)) * 31;
        String brandMavenId = this.brandMavenId;
        int brandHash = (contactsHash + (brandMavenId != null ? brandMavenId.hashCode() : 0)) * 31;
        ContactRepository contactRepository = this.contactSource;
        int contactSourceHash = (brandHash + (contactRepository != null ? contactRepository.hashCode() : 0)) * 31;
        SenderNameResolver senderNameResolver = this.userSource;
        int userSourceHash = (contactSourceHash + (senderNameResolver != null ? senderNameResolver.hashCode() : 0)) * 31;
        Room room = this.room;
        int roomHash = (userSourceHash + (room != null ? room.hashCode() : 0)) * 31;
        UserProfileManager userProfileManager = this.currentUserSource;
        if (userProfileManager != null) {
            i = userProfileManager.hashCode();
        }
        return roomHash + i;
    }

    public String toString() {
        // The output uses the label MessageMapperInfo, not the class name. Every field, including
        // the repositories and Room, is printed through its own toString, so the output length
        // depends on theirs.
        StringBuilder builder = new StringBuilder("MessageMapperInfo(message=");
        builder.append(this.message);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", senderName=");
        builder.append(this.senderName);
        builder.append(", userInfo=");
        builder.append(this.userInfo);
        builder.append(", paddingTop=");
        builder.append(this.paddingTop);
        builder.append(", isSent=");
        builder.append(this.isSent);
        builder.append(", expanded=");
        builder.append(this.expanded);
        builder.append(", contacts=");
        builder.append(this.contacts);
        builder.append(", brandMavenId=");
        builder.append(this.brandMavenId);
        builder.append(", contactSource=");
        builder.append(this.contactSource);
        builder.append(", userSource=");
        builder.append(this.userSource);
        builder.append(", room=");
        builder.append(this.room);
        builder.append(", currentUserSource=");
        builder.append(this.currentUserSource);
        builder.append(")");
        return builder.toString();
    }
}
