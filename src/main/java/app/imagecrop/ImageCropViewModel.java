/*
 * Base view model for the crop screen. Its state stream is one Box around the image URI, mapped
 * through ImageStateMapper into an ImageState and bound as the ImageState state with ErrorLogger
 * handling errors. Subclasses decide what happens to the saved crop through onImageSelected.
 */
package app.imagecrop;

import android.net.Uri;

import app.common.util.Box;
import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.mvi.BaseViewModel;
import app.mvi.ErrorLogger;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ImageCropViewModel extends BaseViewModel<CropViewState> {

  public ImageCropViewModel(Uri imageToCrop,
                            ErrorReporter middlewareProvider,
                            Scheduler mainThreadScheduler,
                            Scheduler backgroundScheduler,
                            NavigatorConfigurer routingActionsDispatcher) {
    super(middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    Intrinsics.checkNotNullParameter(imageToCrop, "imageToCrop");
    Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
    Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
    // Flowable.just emits the one boxed URI and completes, so the stream gives this view model
    // exactly one state.
    Flowable source = Flowable.just(new Box<>(imageToCrop));
    ImageStateMapper mapper = ImageStateMapper.INSTANCE;
    Flowable states = source.map(new FunctionWrapper(mapper));
    Intrinsics.checkNotNullExpressionValue(states, "Flowable.just(Box.withIn\u2026eCropperViewState::Image)");
    ErrorLogger errorLogger = ErrorLogger.INSTANCE;
    BaseViewModel.bindState(this, Reflection.getOrCreateKotlinClass(CropViewState.ImageState.class), states, errorLogger);
  }

  /**
   * Receives the non-null URI of the saved crop from ImageCropFragment.onCropImageComplete, after
   * the media row has been finalized.
   */
  public abstract void onImageSelected(Uri uri);
}
