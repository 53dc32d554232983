/*
 * Failure callback for the last-location request made in ProductReplyFragment.initViews. It hands
 * the throwable to l0.a.a.d.k and then publishes null, which becomes LocationInfo.ZERO. A question
 * send can therefore still get a location value after a failed lookup.
 */
package app.product.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {

    public final ProductReplyFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "throwable");
        l0.a.a.d.k(th);
        ProductReplyFragment productReplyFragment = this.fragment;
        productReplyFragment.getViewStates().publishLocation(null);
        return Unit.INSTANCE;
    }

    public ErrorHandler(ProductReplyFragment productReplyFragment) {
        super(1);
        this.fragment = productReplyFragment;
    }
}
