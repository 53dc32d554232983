package org.gallarel.androidsdk.core.callback;

import org.gallarel.androidsdk.core.model.MatrixError;

/**
 * Stand-in for the chat SDK's request callback (not served): the answer to one request, either
 * its result or one of three kinds of failure.
 */
public interface ApiCallback<T> {
    void onSuccess(T info);

    void onNetworkError(Exception e);

    void onMatrixError(MatrixError e);

    void onUnexpectedError(Exception e);
}
