package app.errordialog;

public final class IdMatchFilter<T> implements e0.b.b0.k {
    public final RequestFlow request;

    public IdMatchFilter(RequestFlow request) {
        this.request = request;
    }

    // Negative ids mark a cancel for the same request
    @Override
    public boolean a(Object id) {
        // Id 5 and its cancel -5 both pass. Integer.MIN_VALUE stays negative under Math.abs and
        // never matches.
        return Math.abs(((Integer) id).intValue()) == request.requestId;
    }
}
