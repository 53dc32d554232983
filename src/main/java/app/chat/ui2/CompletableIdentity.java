package app.chat.ui2;

public final class CompletableIdentity<T, R> implements e0.b.b0.i {
    public static final CompletableIdentity INSTANCE = new CompletableIdentity<>();

    @Override
    public Object apply(Object obj) {
        n.u.c.j.e((e0.b.b) obj, "it");
        // Returns its input unchanged; any other type fails the cast.
        return (e0.b.b) obj;
    }
}
