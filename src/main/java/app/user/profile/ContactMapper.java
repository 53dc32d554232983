/*
 * Builds a MavenContact from a UserInfo search result for the lookup's mavenUid. The avatar goes
 * through the repository's AvatarUrlProvider, and a missing display name or phone is replaced with
 * an empty string.
 */
package app.user.profile;

import app.checkout3.UserInfo;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ContactMapper<T, R> implements Function {
    public final ContactLookup lookup;

    public ContactMapper(ContactLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public Object apply(Object userInfo) {
        UserInfo it = (UserInfo) userInfo;
        Intrinsics.checkNotNullParameter(it, "it");
        ContactLookup other = this.lookup;
        ContactRepository contactRepository = other.repository;
        String mavenUid = other.mavenUid;
        // A null repository throws NullPointerException before any field of the result is used.
        if (contactRepository == null) {
            throw null;
        }
        String displayName = it.displayName;
        String phone = it.phone;
        // The first argument is always empty here, and the mavenUid comes from the lookup, not
        // from the result; e.g. displayName null and phone "555" give name "" and phone "555".
        Contact.PhoneContact.MavenContact contact = new Contact.PhoneContact.MavenContact("", mavenUid, displayName != null ? displayName : "", contactRepository.thumbnailUrlResolver.getAvatarUrl(it.avatarUrl), phone != null ? phone : "");
        return contact;
    }
}
