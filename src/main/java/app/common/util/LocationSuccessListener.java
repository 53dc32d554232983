/*
 * Converts a successful last-location result into a LocationInfo for the success callback.
 */
package app.common.util;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class LocationSuccessListener implements OnSuccessListener {
  public final Function1 listener;

  public LocationSuccessListener(
      Function1 onSuccessListener, Function1 errorCallback) {
    this.listener = onSuccessListener;
  }

  @Override
  public void onSuccess(Object result) {
    Location location = (Location) result;
    // A null Location, which the task gives when no position is known, reaches the callback as
    // null rather than ZERO.
    this.listener.invoke(location != null ? new LocationInfo(location.getLatitude(), location.getLongitude()) : null);
  }
}
