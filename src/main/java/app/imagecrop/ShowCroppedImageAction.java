/*
 * Routing action built with the URI of a saved crop, which LocalImageCropViewModel dispatches.
 * Given the navigation callbacks, it reports the URI through onRoomImageCropped when the URI is
 * not null, then closes the cropper in every case.
 */
package app.imagecrop;

import android.net.Uri;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCroppedImageAction extends Lambda<Unit> implements Function1<NavigationCallbacks, Unit> {
  public final Uri croppedUri;

  public ShowCroppedImageAction(Uri uri) {
    super(1);
    this.croppedUri = uri;
  }

  @Override
  public Unit invoke(NavigationCallbacks navigationCallbacks) {
    NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
    Intrinsics.checkNotNullParameter(navigationCallbacks2, "router");
    Uri uri = this.croppedUri;
    if (uri != null) {
      navigationCallbacks2.onRoomImageCropped(uri);
    }
    navigationCallbacks2.closeImageCropper();
    return Unit.INSTANCE;
  }
}
