/*
 * Property reference that reads mavenId from a Contact.CurrentUser. The presenter maps its
 * current-user stream through it.
 */
package feed.answer;

import app.user.profile.Contact;

public final class MavenIdProperty extends n.u.c.q {
  public static final n.a.i INSTANCE;

  public Object get(Object receiver) {
    return ((Contact.CurrentUser)receiver).mavenId;
  }

  public MavenIdProperty() {
    super(Contact.CurrentUser.class, "mavenId", "getMavenId()Ljava/lang/String;", 0);
  }

  static {
    INSTANCE = new MavenIdProperty();
  }
}
