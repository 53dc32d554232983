/*
 * Start a share under a request id, cancel it by that id, complete it, or observe its Unit result.
 */
package e.a.a.a.a.sms;

import e0.b.h;

import kotlin.Unit;

public interface ShareContract {
    void complete();

    void startShare(int requestId, String deepLink, Boolean showPhoneNumber, String shareLabel, String shareId);

    h<Unit> getResult();

    void cancelPending(int requestId);
}
