/*
 * Wraps an avatar image Uri as a navigation action: invoking it with NavigationCallbacks asks them
 * to open the avatar cropper for that Uri.
 */
package app.displayname;

import android.net.Uri;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarUriAction extends n.u.c.k implements n.u.b.l<NavigationCallbacks, Unit> {
    public final Uri uri;

    public AvatarUriAction(Uri uri) {
        super(1);
        this.uri = uri;
    }

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
        // A null callbacks target is rejected before the cropper is requested.
        Intrinsics.checkNotNullParameter(navigationCallbacks2, "it");
        navigationCallbacks2.showAvatarCropper(this.uri);
        return Unit.INSTANCE;
    }
}
