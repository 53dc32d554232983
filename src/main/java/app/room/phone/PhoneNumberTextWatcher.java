/*
 * Keeps the view model's phone number in step with the input field. Each text change is passed to
 * the platform formatting watcher, reduced with PhoneNumberUtils.normalizeNumber, and published to
 * phoneNumberPublisher. That publisher feeds the continue-button check in SignUpViewModel.
 */
package app.room.phone;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberTextWatcher extends PhoneNumberFormattingTextWatcher {
    public final SignUpFragment signUpFragment;

    public PhoneNumberTextWatcher(SignUpFragment signUpFragment, String iso, String countryCode) {
        // The region the platform watcher formats for comes from countryCode; SignUpFragment
        // passes its ISO code here.
        super(countryCode);
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        super.onTextChanged(charSequence, i, i2, i3);
        SignUpViewModel viewStates = this.signUpFragment.getViewStates();
        // normalizeNumber drops formatting characters, so for example "(650) 555-1234" is
        // published as "6505551234".
        String normalizeNumber = PhoneNumberUtils.normalizeNumber(charSequence.toString());
        Intrinsics.checkNotNullExpressionValue(normalizeNumber, "PhoneNumberUtils.normalizeNumber(s.toString())");
        Objects.requireNonNull(viewStates);
        Intrinsics.checkNotNullParameter(normalizeNumber, "phoneNumber");
        viewStates.phoneNumberPublisher.c(normalizeNumber);
    }
}
