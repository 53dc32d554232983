/*
 * Routing step that opens code validation. When it runs with the navigation callbacks, it formats
 * the captured phone number for the view model's ISO country code and passes the number with the
 * captured name to showCodeValidation. RequestDispatcher creates it and hands it to the view
 * model's routing dispatch.
 */
package app.room.phone;

import android.telephony.PhoneNumberUtils;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FormattedNumberAction extends n.u.c.k implements n.u.b.l<NavigationCallbacks, Unit> {

    public final String $name;
    public final String $phoneNumber;
    public final SignUpViewModel viewModel;

    public FormattedNumberAction(SignUpViewModel signUpViewModel, String str, String str2) {
        super(1);
        this.viewModel = signUpViewModel;
        this.$name = str;
        this.$phoneNumber = str2;
    }

    @Override
    public final Unit invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        String str = this.$name;
        // The ISO code is read when the step runs, not when it is created.
        // PhoneNumberUtils.formatNumber returns null for a number it cannot format, and the next
        // check then throws.
        String formatNumber = PhoneNumberUtils.formatNumber(this.$phoneNumber, this.viewModel.isoCode);
        Intrinsics.checkNotNullExpressionValue(formatNumber, "PhoneNumberUtils.formatNumber(phoneNumber, iso)");
        navigationCallbacks.showCodeValidation(str, formatNumber);
        return Unit.INSTANCE;
    }
}
