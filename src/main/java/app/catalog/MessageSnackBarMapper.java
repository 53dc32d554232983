package app.catalog;

/**
 * The count value is ignored. Each emission yields a new snackbar state.
 */
public final class MessageSnackBarMapper<T, R> implements e0.b.b0.i {
    public static final MessageSnackBarMapper INSTANCE = new MessageSnackBarMapper<>();

    @Override
    public Object apply(Object obj) {
        n.u.c.j.e((Integer) obj, "it");
        return new ViewState.MessageSnackBar(0, 1);
    }
}
