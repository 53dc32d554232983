/*
 * Predicate that holds one Contact and, given a phone contact, returns Boolean true when both have
 * equal matrix ids. It lets a list of phone contacts be searched for that user.
 */
package app.userpicker;

import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class SelectedUserMatcher extends k implements l {
    public final Contact user;

    public SelectedUserMatcher(Contact contact) {
        super(1);
        this.user = contact;
    }

    @Override
    public Object invoke(Object obj) {
        Contact.PhoneContact phoneContact = (Contact.PhoneContact) obj;
        Intrinsics.checkNotNullParameter(phoneContact, "it");
        // areEqual treats two null matrix ids as equal, so a null id matches another null id.
        return Boolean.valueOf(Intrinsics.areEqual(phoneContact.getMatrixId(), this.user.getMatrixId()));
    }
}
