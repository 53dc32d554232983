/*
 * Builds the ImageCropViewModel for a scope and a parameter holder, choosing the subclass from the
 * first two parameters. Parameters are read by position: 0 is the room stage key, 1 the RoomType
 * and 2 the image URI, in the order ImageCropFragment supplies them. When both the key and the
 * type are null it builds UploadImageCropViewModel, which also gets a UserProfileManager resolved
 * via "SESSION_SCOPE"; otherwise it builds LocalImageCropViewModel. Both subclasses get an
 * ErrorReporter, the MAIN_SCHEDULER and BACKGROUND_SCHEDULER schedulers, and a NavigatorConfigurer
 * from the scope.
 */
package app.imagecrop;

import android.net.Uri;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.message.source.room.RoomType;
import app.user.profile.UserProfileManager;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageCropViewModelFactory extends Lambda implements Function2 {
  public static final ImageCropViewModelFactory INSTANCE = new ImageCropViewModelFactory();

  public ImageCropViewModelFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    ImageCropViewModel imageCropViewModel;

    i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) receiver);
    i0.b.b.j.a parameters = (i0.b.b.j.a) params;
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    String roomStageKey = (String) parameters.b(0);
    RoomType roomType = (RoomType) parameters.b(1);
    Uri uri = (Uri) parameters.b(2);

    // Example: arguments without ROOM_STAGE_KEY or IMAGE_CROPPER_TYPE_KEY give (null, null, uri)
    // and take this upload branch. A key alone, a type alone, or both take the local branch.
    if (roomStageKey == null && roomType == null) {
      UploadImageCropViewModel uploadImageCropViewModel =
          new UploadImageCropViewModel(
              (UserProfileManager) scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null),
              uri,
              (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
              (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null),
              (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null),
              (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null));
      imageCropViewModel = uploadImageCropViewModel;
    } else {
      // Same scope lookups as the upload branch, minus the UserProfileManager.
      ErrorReporter productItem = (ErrorReporter) scope.b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
      Scheduler mainScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null);
      Scheduler backgroundScheduler = (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class), n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null);
      NavigatorConfigurer navigatorConfigurer = (NavigatorConfigurer) scope.b(Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null);
      LocalImageCropViewModel localImageCropViewModel = new LocalImageCropViewModel(uri, productItem, mainScheduler, backgroundScheduler, navigatorConfigurer);
      imageCropViewModel = localImageCropViewModel;
    }

    return imageCropViewModel;
  }
}
