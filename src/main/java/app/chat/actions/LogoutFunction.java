/*
 * One shared instance serves every caller. invoke casts its argument to NavigationCallbacks,
 * rejects null through checkNotNullParameter, calls logout and returns Unit. The superclass
 * receives arity 1 and the logout method's name and signature.
 */
package app.chat.actions;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutFunction extends n.u.c.i implements n.u.b.l {
    public static final LogoutFunction INSTANCE = new LogoutFunction();

    public LogoutFunction() {
        super(1, NavigationCallbacks.class, "logout", "logout()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.logout();
        return kotlin.Unit.INSTANCE;
    }
}
