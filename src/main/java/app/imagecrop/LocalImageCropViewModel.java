/*
 * Crop view model used when the fragment has a room stage key or a cropper type. It keeps the base
 * class's single-image state. Once a crop is saved, it dispatches ShowCroppedImageAction with the
 * saved URI, which reports the URI to the navigation callbacks and closes the cropper.
 */
package app.imagecrop;

import android.net.Uri;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class LocalImageCropViewModel extends ImageCropViewModel {
  public LocalImageCropViewModel(Uri imageToCrop,
                                 ErrorReporter middlewareProvider,
                                 Scheduler mainThreadScheduler,
                                 Scheduler backgroundScheduler,
                                 NavigatorConfigurer routingActionsDispatcher) {
    super(imageToCrop, middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    Intrinsics.checkNotNullParameter(imageToCrop, "imageToCrop");
    Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
    Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
  }

  @Override
  public void onImageSelected(Uri uri) {
    // No upload and no profile change happen on this path; the cropped URI is only handed on
    // through routing.
    dispatchRoutingAction(new ShowCroppedImageAction(uri));
  }
}
