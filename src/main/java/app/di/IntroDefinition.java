/*
 * Works like HomeScreenDefinition but for TagSet: f validates its two arguments by casting and
 * null-checking them. A null argument fails the check rather than the cast.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;

public final class IntroDefinition extends k implements p {
    public static final IntroDefinition instance = new IntroDefinition();

    public IntroDefinition() {
        super(2);
    }

    @Override
    // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        i0.b.b.j.a it = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies are requested; each call builds a new TagSet.
        return new TagSet();
    }
}
