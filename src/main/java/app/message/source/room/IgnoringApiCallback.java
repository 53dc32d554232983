/*
 * Supplies an ApiCallback<Void> whose success and three error callbacks all do nothing, so the
 * outcome of a request is dropped.
 */
package app.message.source.room;

import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.core.model.MatrixError;

public final class IgnoringApiCallback implements ApiCallback<Void> {

  @Override public void onSuccess(Void info) {

  }

  @Override public void onNetworkError(Exception e) {
  }

  @Override public void onMatrixError(MatrixError e) {
  }

  @Override public void onUnexpectedError(Exception e) {
  }
}
