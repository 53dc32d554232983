/*
 * Function object bound to a DisplayNamePresenter held in g_2. Given a photo Uri, it dispatches an
 * AvatarUriAction for it as a routing action, and onActivityResult passes it the captured photo's
 * Uri.
 */
package app.displayname;

import android.net.Uri;

import app.mvi.BaseViewModel;

import kotlin.Unit;

public final class UpdateAvatarRef extends n.u.c.i implements n.u.b.l {
    public UpdateAvatarRef(DisplayNamePresenter displayNamePresenter) {
        super(1, displayNamePresenter, DisplayNamePresenter.class, "updateAvatarImage", "updateAvatarImage(Landroid/net/Uri;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        BaseViewModel presenter = (DisplayNamePresenter) this.g_2;
        presenter.dispatchRoutingAction(new AvatarUriAction(uri));
        return Unit.INSTANCE;
    }
}
