/*
 * Routing action, held as one shared instance, that tells the given navigation callbacks to close
 * the image cropper and returns Unit. UploadImageCropViewModel dispatches it after queuing the
 * photo upload.
 */
package app.imagecrop;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CloseRouterAction extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
  public static final CloseRouterAction INSTANCE = new CloseRouterAction();

  public CloseRouterAction() {
    super(1, NavigationCallbacks.class, "closeImageCropper", "closeImageCropper()V", 0);
  }

  @Override
  public Unit invoke(NavigationCallbacks navigationCallbacks) {
    NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
    Intrinsics.checkNotNullParameter(navigationCallbacks2, "p1");
    navigationCallbacks2.closeImageCropper();
    return Unit.INSTANCE;
  }
}
