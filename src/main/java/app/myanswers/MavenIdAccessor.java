/*
 * Property accessor for Contact.CurrentUser.mavenId; get casts its argument, so any other type
 * throws ClassCastException.
 */
package app.myanswers;

import app.user.profile.Contact;

public final class MavenIdAccessor extends n.u.c.q {
    public static final n.a.i INSTANCE = new MavenIdAccessor();

    public MavenIdAccessor() {
        super(Contact.CurrentUser.class, "mavenId", "getMavenId()Ljava/lang/String;", 0);
    }

    @Override // n.a.i
    public Object get(Object obj) {
        return ((Contact.CurrentUser) obj).mavenId;
    }
}
