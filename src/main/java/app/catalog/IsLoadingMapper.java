/*
 * Wraps each Boolean loading value in a new ViewState.IsLoading; unboxing a null Boolean would
 * throw a NullPointerException.
 */
package app.catalog;

public final class IsLoadingMapper extends n.u.c.i implements n.u.b.l {
    public static final IsLoadingMapper INSTANCE = new IsLoadingMapper();

    public IsLoadingMapper() {
        super(1, ViewState.IsLoading.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean isLoading = (Boolean) obj;
        return new ViewState.IsLoading(isLoading);
    }
}
