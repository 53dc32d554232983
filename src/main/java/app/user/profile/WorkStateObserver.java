/*
 * Watches a one-time work request. Once the request ends in success or failure, it triggers a user
 * reload through the manager's reloadUserPublisher and removes itself from the work-info LiveData
 * for that request.
 */
package app.user.profile;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import kotlin.Unit;

public final class WorkStateObserver implements Observer {
  public final UserProfileManager profileManager;
  public final androidx.work.OneTimeWorkRequest workRequest;

  public WorkStateObserver(UserProfileManager profileManager, androidx.work.OneTimeWorkRequest workRequest) {
    this.profileManager = profileManager;
    this.workRequest = workRequest;
  }

  @Override
  public void onChanged(Object workInfo) {
    WorkInfo currentWorkInfo = (WorkInfo) workInfo;
    // A null update, or any other state including CANCELLED, leaves the observer attached and
    // triggers nothing.
    if (currentWorkInfo != null) {
      WorkInfo.State state = currentWorkInfo.getState();
      if ((state == WorkInfo.State.SUCCEEDED) || (state == WorkInfo.State.FAILED)) {
        // Success and failure are treated alike: both push a Unit to reloadUserPublisher, which reloads the user.
        this.profileManager.reloadUserPublisher.onNext(Unit.INSTANCE);
        // The LiveData the observer is removed from is looked up again by the request's id.
        this.profileManager.workManager.getWorkInfoByIdLiveData(this.workRequest.getId()).removeObserver(this);
      }
    }
  }
}
