/*
 * Maps a list of Maven users to contact entries, producing one entry per stored native contact in
 * the same order. A contact whose number exactly matches a Maven user's phone number becomes a
 * MavenContact; all others stay LocalContact.
 */
package app.user.profile;

import app.checkout3.ConsumerProfileUser;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MavenUserMapper<T, R> implements e0.b.b0.i {
    public final ContactRepository formatter;
    public final List entries;

    public MavenUserMapper(ContactRepository contactRepository, List list) {
        this.formatter = contactRepository;
        this.entries = list;
    }

    @Override // e0.b.b0.i
    public Object apply(Object mavenUsers) {
        Contact.PhoneContact contact;
        List<ConsumerProfileUser> mavenUsers2 = (List) mavenUsers;
        Intrinsics.checkNotNullParameter(mavenUsers2, "mavenUsers");
        Iterable<NativeContact> entries = this.entries;
        ArrayList result = new ArrayList(e0.a.a.a.b.N(entries, 10));
        for (NativeContact nativeContact : entries) {
            ContactRepository format = this.formatter;
            // First Maven user registered with the same number as the local contact
            ConsumerProfileUser match = null;
            for (ConsumerProfileUser mavenUser : mavenUsers2) {
                // Null-safe string equality, so formats must match exactly ("+15551234" differs
                // from "555-1234"), and a null number matches a user whose phoneNumber is null.
                if (Intrinsics.areEqual(mavenUser.phoneNumber, nativeContact.number)) {
                    match = mavenUser;
                    break;
                }
            }

            if (match == null) {
                contact = new Contact.PhoneContact.LocalContact(nativeContact.name, nativeContact.avatar, nativeContact.number);
            } else {
                // The local contact's name is kept, while ids, avatar and number come from the
                // matched user, with the avatar turned into a URL by thumbnailUrlResolver.
                contact = new Contact.PhoneContact.MavenContact(match.matrixId, match.mavenId, nativeContact.name, format.thumbnailUrlResolver.getAvatarUrl(match.avatarUrl), match.phoneNumber);
            }
            result.add(contact);
        }
        return result;
    }
}
