/*
 * Action that, when run, sets the held RegistrationManager's status to REGISTERED; it never resets
 * it, so repeat runs change nothing further.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStateSetter implements e0.b.b0.a {
    public final RegistrationManager registrationHolder;

    public RegistrationStateSetter(RegistrationManager registrationManager) {
        this.registrationHolder = registrationManager;
    }

    @Override
    public final void run() {
        RegistrationManager registrationManager = this.registrationHolder;
        RegistrationStatus registrationStatus = RegistrationStatus.REGISTERED;
        // A null manager is not rejected at construction; it throws NullPointerException only when
        // run.
        if (registrationManager == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(registrationStatus, "<set-?>");
        registrationManager.status = registrationStatus;
    }
}
