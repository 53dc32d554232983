/*
 * Maps each Contact.CurrentUser to a NameState that carries the name as is. SettingsViewModel
 * applies INSTANCE to the user stream to drive the name text.
 */
package app.settings;

import app.user.profile.Contact;
import app.settings.SettingsViewState.NameState;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class NameStateMapper<T, R> implements i {
    public static final NameStateMapper INSTANCE = new NameStateMapper<>();

    @Override // e0.b.b0.i
    public Object apply(Object obj) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
        Intrinsics.checkNotNullParameter(currentUser, "it");
        // Unlike AvatarStateMapper, no "+" substitution happens here, so the name view gets the
        // raw name.
        return new NameState(currentUser.name);
    }
}
