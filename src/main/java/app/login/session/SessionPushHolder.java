/*
 * Pairs an MXSession with a RegistrationManager; both must be non-null at construction, stay fixed
 * afterwards, and are read together by TokenRegistrationFunction.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.MXSession;

import app.registration.RegistrationManager;

public final class SessionPushHolder {
    public final RegistrationManager pushManager;
    public final MXSession session;

    public SessionPushHolder(MXSession session, RegistrationManager pushManager) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(pushManager, "pushManager");
        this.session = session;
        this.pushManager = pushManager;
    }
}
