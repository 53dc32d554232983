/*
 * Routing step that opens the country picker with the number returned by the view model's
 * phoneNumberPublisher.Q(), or with an empty string when that is null. The number is read when the
 * step runs, so it reflects input up to that moment.
 */
package app.room.phone;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberForwarder extends n.u.c.k implements n.u.b.l<NavigationCallbacks, Unit> {

    public final SignUpViewModel viewModel;

    public PhoneNumberForwarder(SignUpViewModel signUpViewModel) {
        super(1);
        this.viewModel = signUpViewModel;
    }

    @Override
    public final Unit invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        String phoneNumber = this.viewModel.phoneNumberPublisher.Q();
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumberPublisher.value ?: \"\"");
        navigationCallbacks.showCountryPicker(phoneNumber);
        return Unit.INSTANCE;
    }
}
