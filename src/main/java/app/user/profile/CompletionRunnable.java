package app.user.profile;

import e0.b.b0.a;
import kotlin.Unit;

public final class CompletionRunnable implements a {
    public final UserProfileManager source;

    public CompletionRunnable(UserProfileManager userProfileManager) {
        this.source = userProfileManager;
    }

    /**
     * Carries no data: each run gives reloadUserPublisher the same Unit.INSTANCE.
     */
    @Override
    public final void run() {
        this.source.reloadUserPublisher.onNext(Unit.INSTANCE);
    }
}
