/*
 * Callback for Void requests whose outcome nobody needs: success, network errors, Matrix errors
 * and unexpected errors all return without doing anything, so a failed request passes silently and
 * nothing is logged or rethrown.
 */
package app.message.source.room;

import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.core.model.MatrixError;

public final class EmptyApiCallback implements ApiCallback<Void> {
    // ------------------------------------------------------------------------------
    // region Overridden methods
    // ------------------------------------------------------------------------------

    @Override
    public void onSuccess(Void info) {}

    @Override
    public void onNetworkError(Exception e) {}

    @Override
    public void onMatrixError(MatrixError e) {}

    @Override
    public void onUnexpectedError(Exception e) {}

    // ------------------------------------------------------------------------------
    // endregion Overridden methods
    // ------------------------------------------------------------------------------
}
