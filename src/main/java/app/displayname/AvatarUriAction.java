package app.displayname;

import android.net.Uri;

import app.di.NavigationCallbacks;

import kotlin.Unit;

/**
 * Routing action that asks the navigation callbacks to open the image at the uri fixed when the
 * action was built.
 */
public final class AvatarUriAction extends n.u.c.k implements n.u.b.l<NavigationCallbacks, Unit> {
    public final Uri uri;

    public AvatarUriAction(Uri uri) {
        super(1);
        this.uri = uri;
    }

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
        n.u.c.j.e(navigationCallbacks2, "it");
        navigationCallbacks2.showAvatarCropper(this.uri);
        return Unit.INSTANCE;
    }
}
