package app.chat.actions;

import android.net.Uri;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Uri given at construction and passes it to showAvatarCropper when invoked with the
 * callbacks.
 */
public final class OpenUriAction extends n.u.c.k implements n.u.b.l {
    public final Uri uri;

    public OpenUriAction(Uri uri2) {
        super(1);
        this.uri = uri2;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.showAvatarCropper(this.uri);
        return kotlin.Unit.INSTANCE;
    }
}
