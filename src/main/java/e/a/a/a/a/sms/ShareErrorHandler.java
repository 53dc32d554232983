/*
 * Error callback that SharePresenter.startShare attaches to its wait. It works on the presenter's
 * fields directly rather than through ShareContract.
 */
package e.a.a.a.a.sms;

import kotlin.jvm.internal.Intrinsics;

public final class ShareErrorHandler<T> implements e0.b.b0.e_2 {
    public final SharePresenter presenter;
    public final String shareId;

    public ShareErrorHandler(SharePresenter sharePresenter, String shareId) {
        this.presenter = sharePresenter;
        this.shareId = shareId;
    }

    // Keeps the share id for later and falls back to the phone number login.
    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        SharePresenter sharePresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        String shareId = this.shareId;
        // Order matters here: the id is stored and stateSubject is fed before navigation, so
        // whatever reacts to the navigation already finds shareIdBox set.
        l0.a.a.d.k(throwable);
        sharePresenter.shareIdBox.value = shareId;
        sharePresenter.disposables.d();
        sharePresenter.stateSubject.c(kotlin.Unit.INSTANCE);
        sharePresenter.routingActionsDispatcher.configureNavigation(ShowPhoneNumberLoginAction.INSTANCE);
    }
}
