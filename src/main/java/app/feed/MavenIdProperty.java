/*
 * Property reference to Contact.CurrentUser's mavenId. The base receives the owner class, the
 * property name and the getter signature, and get reads the field directly.
 */
package app.feed;

import app.user.profile.Contact;
import n.u.c.q;

public final class MavenIdProperty extends q {
    public static final n.a.i INSTANCE = new MavenIdProperty();

    public MavenIdProperty() {
        super(Contact.CurrentUser.class, "mavenId", "getMavenId()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Contact.CurrentUser) obj).mavenId;
    }
}
