/*
 * Asks the fused location provider for the device's last known location and reports it through
 * callbacks. The constructor builds the client once from the activity. Each requestLastLocation
 * call starts a new getLastLocation task and attaches LocationSuccessListener and
 * LocationFailureListener to it, both run on the main thread.
 */
package app.common.util;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Simple retriever that fetches device location.
 * Requires that the necessary permission has been obtained
 */
public final class LocationFetcher {
  public final FusedLocationProviderClient locationClient;

  public LocationFetcher(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.locationClient = LocationServices.getFusedLocationProviderClient(activity);
  }

  public final void requestLastLocation(
      Function1<? super LocationInfo, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    Intrinsics.checkNotNullParameter(onError, "onError");
    FusedLocationProviderClient client = this.locationClient;
    Intrinsics.checkNotNullExpressionValue(client, "locationProvider");
    Task<Location> lastLocation = client.getLastLocation();
    // A Task still calls listeners added after it completes, so attaching them after
    // getLastLocation returns loses no result.
    lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LocationSuccessListener(onSuccess, onError));
    lastLocation.addOnFailureListener(TaskExecutors.MAIN_THREAD, new LocationFailureListener(onError));
  }
}
