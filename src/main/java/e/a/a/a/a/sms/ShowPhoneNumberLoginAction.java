package e.a.a.a.a.sms;

import app.di.NavigationCallbacks;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

/**
 * Calls showSignUp on the NavigationCallbacks it receives. It keeps no state, so
 * one instance is shared.
 */
public final class ShowPhoneNumberLoginAction extends n.u.c.i implements l {
    public static final ShowPhoneNumberLoginAction INSTANCE = new ShowPhoneNumberLoginAction();

    public ShowPhoneNumberLoginAction() {
        super(1, NavigationCallbacks.class, "showPhoneNumberLoginScreen", "showPhoneNumberLoginScreen()V", 0);
    }

    @Override
    public Object invoke(Object receiver) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) receiver;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showSignUp();
        return kotlin.Unit.INSTANCE;
    }
}
