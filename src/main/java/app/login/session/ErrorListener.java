/*
 * Routes a Play services task failure into a one-argument function: onFailure rejects a null
 * exception, then calls the handler given at construction and discards what it returns.
 */
package app.login.session;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements OnFailureListener {
    public final n.u.b.l errorHandler;

    public ErrorListener(n.u.b.l errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "p0");
        this.errorHandler.invoke(exception);
    }
}
