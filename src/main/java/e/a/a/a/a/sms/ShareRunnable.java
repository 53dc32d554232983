/*
 * Success callback for the wait in SharePresenter.startShare. run wraps the captured deepLink,
 * showPhoneNumber, shareLabel and shareId in a ShareInvoker and configures navigation with it,
 * which is the same step startShare takes directly for a registered session.
 */
package e.a.a.a.a.sms;

public final class ShareRunnable implements e0.b.b0.a {
    public final SharePresenter presenter;
    public final String deepLink;
    public final Boolean showPhoneNumber;
    public final String shareLabel;
    public final String shareId;

    public ShareRunnable(SharePresenter sharePresenter, String deepLink, Boolean showPhoneNumber, String shareLabel, String shareId) {
        this.presenter = sharePresenter;
        this.deepLink = deepLink;
        this.showPhoneNumber = showPhoneNumber;
        this.shareLabel = shareLabel;
        this.shareId = shareId;
    }

    @Override
    public final void run() {
        this.presenter.routingActionsDispatcher.configureNavigation(new ShareInvoker(this.deepLink, this.showPhoneNumber, this.shareLabel, this.shareId));
    }
}
