/*
 * Consumes a name string. It dispatches FormattedNumberAction with that name and the captured
 * phone number through the view model, then passes TRUE to continueEnabledPublisher.c. The routing
 * action is always dispatched before the continue state is set.
 */
package app.room.phone;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDispatcher<T> implements e0.b.b0.e_2 {

    public final String $phoneNumber;
    public final SignUpViewModel viewModel;

    public RequestDispatcher(SignUpViewModel signUpViewModel, String str) {
        this.viewModel = signUpViewModel;
        this.$phoneNumber = str;
    }

    @Override
    public void accept(Object o) {
        String name = (String) o;
        SignUpViewModel signUpViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(name, "it");
        String phoneNumber = this.$phoneNumber;
        if (signUpViewModel == null) {
            throw null;
        }
        signUpViewModel.dispatchRoutingAction(new FormattedNumberAction(signUpViewModel, name, phoneNumber));
        signUpViewModel.continueEnabledPublisher.c(Boolean.TRUE);
    }
}
