/*
 * Forwards the exception from a failed location Task to the error callback that LocationFetcher
 * supplies.
 */
package app.common.util;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFailureListener implements OnFailureListener {
  public final Function1 errorCallback;

  @Override
  public final void onFailure(Exception p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullExpressionValue(this.errorCallback.invoke(p0), "invoke(...)");
  }

  public LocationFailureListener(Function1 errorCallback) {
    this.errorCallback = errorCallback;
  }
}
