package app.user.profile;

import e0.b.b0.a;
import n.o;

public final class CompletionRunnable implements a {
    public final UserProfileManager source;

    public CompletionRunnable(UserProfileManager userProfileManager) {
        this.source = userProfileManager;
    }

    /**
     * Carries no data: each run gives displayNamePublisher the same o.a.
     */
    @Override
    public final void run() {
        this.source.displayNamePublisher.c(o.a);
    }
}
