/*
 * Stateless singleton that wraps each SnackBarType in a SnackBarItem; the presenter applies it to
 * snackBarPublisher values.
 */
package app.room.info2;

public final class SnackBarMapper<T, R> implements e0.b.b0.i {
    public static final SnackBarMapper INSTANCE = new SnackBarMapper<>();

    public SnackBarMapper() {
    }

    @Override
    public Object apply(Object obj) {
        SnackBarType it = (SnackBarType) obj;
        return new RoomInfoItem.SnackBarItem(it);
    }
}
