/*
 * Builds a copy of a CurrentUser whose avatarUrl is the stored Uri's string form, keeping every
 * other field from the given user.
 */
package app.user.profile;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.k;

public final class AvatarUpdater extends k implements l {
    public final Uri $avatarUri;

    public AvatarUpdater(Uri uri) {
        super(1);
        this.$avatarUri = uri;
    }

    @Override
    public Object invoke(Object o) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) o;
        Intrinsics.checkNotNullParameter(currentUser, "it");
        // Mask 1015 is 1023 with only bit 8 cleared, so copy$default takes avatarUrl from the
        // argument and all nine other fields from currentUser.
        return Contact.CurrentUser.copy$default(currentUser, null, null, null, this.$avatarUri.toString(), null, null, null, null, null, null, 1015);
    }
}
