/*
 * Shared, stateless function that turns one String into a StreetTextState.StreetText, so a
 * constructor can be handed on wherever an l is expected.
 */
package app.streettext;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class StreetTextConstructor extends i implements l {
    public static final StreetTextConstructor instance = new StreetTextConstructor();

    public StreetTextConstructor() {
        // The arguments passed up are the arity 1, the StreetText class and the name "<init>" with
        // its one-String signature, all describing the constructor that invoke calls.
        super(1, StreetTextState.StreetText.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, so no StreetText is built from null.
        Intrinsics.checkNotNullParameter(str, "p1");
        return new StreetTextState.StreetText(str);
    }
}
