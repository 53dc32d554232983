/*
 * Returns the negation of n.z.l.i for the given string; the presenter uses that flag to enable the
 * continue button.
 */
package app.displayname;

public final class IsNotBlankRef extends n.u.c.i implements n.u.b.l {
    public static final IsNotBlankRef INSTANCE = new IsNotBlankRef();

    public IsNotBlankRef() {
        super(1, n.z.g.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        return !n.z.l.i(str);
    }
}
