/*
 * Turns each String argument into a new UserIgnoreAction.IgnoreChange.Unblock holding it; invoke
 * reads no fields, so the shared INSTANCE serves every caller.
 */
package app.user.profile;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class MavenIdToContact extends i implements l {
    public static final MavenIdToContact INSTANCE = new MavenIdToContact();

    public MavenIdToContact() {
        super(1, UserIgnoreAction.IgnoreChange.Unblock.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument fails the check and a non-String fails the cast.
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "p1");
        return new UserIgnoreAction.IgnoreChange.Unblock(str);
    }
}
