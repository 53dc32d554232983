package app.user.profile;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import kotlin.Unit;

/**
 * Reacts only to terminal work states. Running states and a null WorkInfo are ignored.
 */
public final class WorkStateObserver implements Observer {
  public final UserProfileManager profileManager;
  public final a0.d0.n_2 workRequest;

  public WorkStateObserver(UserProfileManager profileManager, a0.d0.n_2 workRequest) {
    this.profileManager = profileManager;
    this.workRequest = workRequest;
  }

  @Override
  public void onChanged(Object workInfo) {
    WorkInfo currentWorkInfo = (WorkInfo) workInfo;
    if (currentWorkInfo != null) {
      WorkInfo.State state = currentWorkInfo.b;
      if ((state == WorkInfo.State.SUCCEEDED) || (state == WorkInfo.State.FAILED)) {
        // Success and failure are treated alike: both push a Unit to displayNamePublisher.
        this.profileManager.displayNamePublisher.c(Unit.INSTANCE);
        this.profileManager.workManager.a(this.workRequest.a).k(this);
      }
    }
  }
}
