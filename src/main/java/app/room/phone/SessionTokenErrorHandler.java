/*
 * Receives a Throwable on behalf of SignUpViewModel, bound to the method name
 * handleSessionTokenError. It passes a message containing the error to l0.a.a.d.j, sends the
 * default error color to colorPublisher, and then passes TRUE to continueEnabledPublisher.
 */
package app.room.phone;

import com.evdedex.maven.android.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTokenErrorHandler extends n.u.c.i implements n.u.b.l<Throwable, Unit> {

    public SessionTokenErrorHandler(SignUpViewModel signUpViewModel) {
        super(1, signUpViewModel, SignUpViewModel.class, "handleSessionTokenError", "handleSessionTokenError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Unit invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "p1");
        SignUpViewModel signUpViewModel = (SignUpViewModel) this.g_2;
        if (signUpViewModel == null) {
            throw null;
        }
        // The message is the fixed prefix followed by the error's toString text.
        l0.a.a.d.j("Request session error " + error, new Object[0]);
        signUpViewModel.colorPublisher.c(R.color.design_default_color_error);
        signUpViewModel.continueEnabledPublisher.c(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
