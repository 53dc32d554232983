package app.userpicker;

import app.user.profile.Contact;

import n.u.b.l;
import n.u.c.j;
import n.u.c.k;

/**
 * Predicate over phone contacts: true when a contact's Matrix id equals the held user's Matrix id.
 */
public final class SelectedUserMatcher extends k implements l {
    public final Contact user;

    public SelectedUserMatcher(Contact contact) {
        super(1);
        this.user = contact;
    }

    @Override
    public Object invoke(Object obj) {
        Contact.PhoneContact phoneContact = (Contact.PhoneContact) obj;
        j.e(phoneContact, "it");
        return Boolean.valueOf(j.a(phoneContact.getMatrixId(), this.user.getMatrixId()));
    }
}
