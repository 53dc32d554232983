/*
 * Resolves a sender id to a printable name by trying sources in a fixed order: a fixed label for
 * one assistant id and for the current user, then the given member list, then dataHandler's User
 * record, and finally a profileRestClient lookup through DisplayNameSource. It throws when every
 * source gives null.
 */
package app.user.profile;

import e0.b.t;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.rest.client.ProfileRestClient;
import org.gallarel.androidsdk.rest.model.User;

public final class SenderNameResolver {

    public final UserProfileManager currentUserSource;

    public final MXDataHandler dataHandler;

    public final ProfileRestClient profileRestClient;

    public SenderNameResolver(UserProfileManager currentUserSource, MXDataHandler dataHandler,
                              ProfileRestClient profileRestClient) {
        Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
        Intrinsics.checkNotNullParameter(dataHandler, "dataHandler");
        Intrinsics.checkNotNullParameter(profileRestClient, "profileRestClient");
        this.currentUserSource = currentUserSource;
        this.dataHandler = dataHandler;
        this.profileRestClient = profileRestClient;
    }

    /**
     * Worked cases: the current user's id gives "You" without scanning members; an id matching a
     * member named "Ana" gives "Ana"; an id with no member and no User record goes to
     * DisplayNameSource.
     */
    public final String resolveSenderName(String senderId, List<Contact.Member> members) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(members, "members");
        Object obj = null;
        String str = null;
        if (Intrinsics.areEqual(senderId, "@assistant_agent:messaging.example")) {
            return "Assistant";
        }
        // Checked before the members, so the current user is labelled "You" even when also listed
        // as a member.
        if (Intrinsics.areEqual(senderId, this.currentUserSource.getCurrentMatrixId())) {
            return "You";
        }
        // Linear scan in list order; the first member with an equal matrixId wins, and an empty
        // list falls straight through.
        Iterator<Contact.Member> it = members.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((Contact.Member) next).getMatrixId(), senderId)) {
                obj = next;
                break;
            }
        }
        Contact.Member member = (Contact.Member) obj;
        if (member != null) {
            str = member.getName();
        }
        // Reached only when no member matched, since a Member's name is null-checked when it is
        // built.
        if (str == null) {
            User user = this.dataHandler.getUser(senderId);
            // A User whose displayname is null also falls through to the lookup below.
            str = user != null ? user.displayname : null;
        }
        if (str == null) {
            Intrinsics.checkNotNullParameter(senderId, "matrixId");
            str = (String) t.d(new DisplayNameSource(this, senderId)).c();
        }
        if (str != null) {
            return str;
        }
        // Any null left after all three sources ends here, with the id in the message.
        throw new IllegalStateException("Can't resolve display name for " + senderId);
    }

}
