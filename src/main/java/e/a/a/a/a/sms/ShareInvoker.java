/*
 * Navigation action created in two places in SharePresenter's flow: directly by startShare when
 * the session is registered, and by ShareRunnable after the wait completes.
 */
package e.a.a.a.a.sms;

import app.di.NavigationCallbacks;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

/**
 * Navigation action holding the share arguments. It passes them unchanged to restartMainActivity in the
 * order deepLink, showPhoneNumber, shareLabel, shareId.
 */
public final class ShareInvoker extends n.u.c.k implements l {
    public final String deepLink;
    public final Boolean showPhoneNumber;
    public final String shareLabel;
    public final String shareId;

    /**
     * None of the four values is null-checked, so nulls reach restartMainActivity unchanged.
     */
    public ShareInvoker(String deepLink, Boolean showPhoneNumber, String shareLabel, String shareId) {
        super(1);
        this.deepLink = deepLink;
        this.showPhoneNumber = showPhoneNumber;
        this.shareLabel = shareLabel;
        this.shareId = shareId;
    }

    @Override
    public Object invoke(Object receiver) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) receiver;
        // A null receiver throws before any navigation happens.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.restartMainActivity(this.deepLink, this.showPhoneNumber, this.shareLabel, this.shareId);
        return kotlin.Unit.INSTANCE;
    }
}
