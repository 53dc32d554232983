/*
 * Crop view model used when the fragment has neither a room stage key nor a cropper type; it sets
 * the saved crop as the user's avatar. onImageSelected first pushes an avatar update with the URI
 * into the profile manager's reducer stream. It then queues a PhotoUploadWorker job carrying the
 * URI string as unique work, observes the job's state through WorkStateObserver, and finally
 * closes the cropper. State rendering comes from the base class.
 */
package app.imagecrop;

import android.net.Uri;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.common.util.ErrorReporter;
import app.di.NavigatorConfigurer;
import app.user.profile.AvatarUpdater;
import app.user.profile.UserAction;
import app.user.profile.UserProfileManager;
import app.user.profile.WorkStateObserver;

import com.evdedex.maven.android.managers.PhotoUploadWorker;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UploadImageCropViewModel extends ImageCropViewModel {
  /**
   * Profile manager from the session lookup. Every selection uses its reducerPublisher and
   * workManager.
   */
  public final UserProfileManager userSource;

  public UploadImageCropViewModel(UserProfileManager currentUserSource,
                                  Uri imageToCrop,
                                  ErrorReporter middlewareProvider,
                                  Scheduler mainThreadScheduler,
                                  Scheduler backgroundScheduler,
                                  NavigatorConfigurer routingActionsDispatcher) {
    super(imageToCrop, middlewareProvider, mainThreadScheduler, backgroundScheduler, routingActionsDispatcher);
    Intrinsics.checkNotNullParameter(currentUserSource, "currentUserSource");
    Intrinsics.checkNotNullParameter(imageToCrop, "imageToCrop");
    Intrinsics.checkNotNullParameter(middlewareProvider, "middlewareProvider");
    Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
    this.userSource = currentUserSource;
  }

  @Override
  public void onImageSelected(Uri uri) {
    UserProfileManager userProfileManager = this.userSource;
    Intrinsics.checkNotNull(uri);
    if (userProfileManager == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(uri, "uri");

    AvatarUpdater avatarUpdater = new AvatarUpdater(uri);
    // The avatar is updated in the profile state at once, before the upload job is even queued.
    userProfileManager.reducerPublisher.onNext(new UserAction.UserReducerAction(avatarUpdater));
    WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PhotoUploadWorker.class);
    HashMap hashMap = new HashMap();
    // The worker receives the URI as a string under KEY_IMAGE_URI, since WorkManager Data holds
    // only simple values.
    hashMap.put("KEY_IMAGE_URI", uri.toString());
    Data inputData = new Data.Builder().putAll(hashMap).build();
    Intrinsics.checkNotNullExpressionValue(inputData, "Data.Builder()\n         \u2026g())\n            .build()");
    builder.setInputData(inputData);
    WorkRequest workRequest = builder.build();
    Intrinsics.checkNotNullExpressionValue(workRequest, "OneTimeWorkRequestBuilde\u2026oUploadData(uri)).build()");
    OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) workRequest;
    WorkManager workManager = userProfileManager.workManager;
    // REPLACE with the fixed name PhotoUploadWorker means a second crop cancels any pending or
    // running upload, and only the newest one is kept.
    ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;
    if (workManager == null) {
      throw null;
    }
    List list = Collections.singletonList(oneTimeRequest);
    workManager.enqueueUniqueWork("PhotoUploadWorker", existingPolicy, list);
    // observeForever attaches the observer with no lifecycle owner, so WorkStateObserver keeps
    // receiving the job's states after this view model closes the screen.
    userProfileManager.workManager.getWorkInfoByIdLiveData(oneTimeRequest.getId()).observeForever(new WorkStateObserver(userProfileManager, oneTimeRequest));
    // Closing comes last, after the job is queued, so leaving the screen does not wait on the
    // upload.
    dispatchRoutingAction(CloseRouterAction.INSTANCE);
  }
}
