/*
 * Binds ProductDetailsPresenter.dispatchRoutingAction to one presenter as a one-argument function
 * object. The untyped invoke casts its argument to Function1, forwards it and returns Unit, so a
 * non-Function1 argument fails with ClassCastException.
 */
package app.productdetails;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;
import n.u.c.i;

public final class DispatchRoutingActionReference extends i implements l {
	public DispatchRoutingActionReference(ProductDetailsPresenter productDetailsPresenter) {
		super(1, productDetailsPresenter, ProductDetailsPresenter.class, "dispatchRoutingAction", "dispatchRoutingAction(Lkotlin/jvm/functions/Function1;)V", 0);
	}

	public Object invoke(Object obj) {
		invoke((kotlin.jvm.functions.Function1) obj);
		return Unit.INSTANCE;
	}

	public final void invoke(kotlin.jvm.functions.Function1 action) {
		Intrinsics.checkNotNullParameter(action, "p1");
		((ProductDetailsPresenter) this.g_2).dispatchRoutingAction(action);
	}
}
