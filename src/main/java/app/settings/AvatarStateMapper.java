/*
 * Turns a Contact.CurrentUser into an AvatarState. SettingsViewModel passes the shared INSTANCE to
 * A on the current-user stream, and the result drives the avatar view.
 */
package app.settings;

import app.user.profile.Contact;
import app.settings.SettingsViewState.AvatarState;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarStateMapper<T, R> implements i {
    public static final AvatarStateMapper INSTANCE = new AvatarStateMapper<>();

    @Override // e0.b.b0.i
    public Object apply(Object obj) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
        Intrinsics.checkNotNullParameter(currentUser, "it");
        // The name becomes "+" whenever n.z.l.i returns true for it. The avatar URL is passed
        // through as is and may be null.
        return new AvatarState(n.z.l.i(currentUser.name) ? "+" : currentUser.name, currentUser.avatarUrl);
    }
}
