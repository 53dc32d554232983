package app.room.phone;

import app.di.NavigationCallbacks;

import n.o;

public final class PhoneNumberForwarder extends n.u.c.k implements n.u.b.l<NavigationCallbacks, o> {

    public final SignUpViewModel viewModel;

    public PhoneNumberForwarder(SignUpViewModel signUpViewModel) {
        super(1);
        this.viewModel = signUpViewModel;
    }

    @Override
    public final o invoke(NavigationCallbacks navigationCallbacks) {
        n.u.c.j.e(navigationCallbacks, "it");
        // The number is read when the step runs, not when it is built. If nothing was published,
        // the chat opens with an empty string.
        String phoneNumber = this.viewModel.phoneNumberPublisher.Q();
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        n.u.c.j.d(phoneNumber, "phoneNumberPublisher.value ?: \"\"");
        navigationCallbacks.openChat(phoneNumber);
        return o.a;
    }
}
