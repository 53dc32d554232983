/*
 * Takes the current user's phone and formats it with Android's PhoneNumberUtils. SettingsViewModel
 * applies INSTANCE before PhoneStateFactory wraps the resulting string.
 */
package app.settings;

import android.telephony.PhoneNumberUtils;

import app.user.profile.Contact;

import e0.b.b0.i;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberFormatter<T, R> implements i {
    public static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter<>();

    @Override // e0.b.b0.i
    public Object apply(Object obj) {
        Contact.CurrentUser currentUser = (Contact.CurrentUser) obj;
        Intrinsics.checkNotNullParameter(currentUser, "user");
        // formatNumber may return null when it cannot format the input, and that null is returned
        // as is.
        return PhoneNumberUtils.formatNumber(currentUser.phone, null, null);
    }
}
