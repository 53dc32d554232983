/*
 * Exposes NavigationCallbacks.goBack as one shared one-argument function: invoking INSTANCE with a
 * callbacks object calls goBack on it and returns Unit, while a null argument fails the check
 * before any navigation.
 */
package app.productdetails;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class GoBackReference extends i implements l {
	public static final GoBackReference INSTANCE = new GoBackReference();

	public GoBackReference() {
		super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
	}

	public Object invoke(Object obj) {
		invoke((NavigationCallbacks) obj);
		return Unit.INSTANCE;
	}

	public final void invoke(NavigationCallbacks navigationCallbacks) {
		Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
		navigationCallbacks.goBack();
	}
}
