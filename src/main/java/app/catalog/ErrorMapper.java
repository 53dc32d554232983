package app.catalog;

/**
 * Every error signal maps to the same Error singleton.
 */
public final class ErrorMapper<T, R> implements e0.b.b0.i {
    public static final ErrorMapper INSTANCE = new ErrorMapper<>();

    @Override
    public Object apply(Object obj) {
        n.u.c.j.e((kotlin.Unit) obj, "it");
        return ViewState.Error.INSTANCE;
    }
}
