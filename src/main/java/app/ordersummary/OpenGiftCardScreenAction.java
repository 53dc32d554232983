/*
 * Wraps NavigationCallbacks.showGiftCard as a one-argument function over the router, ready to hand
 * to a navigator as a routing block.
 */
package app.ordersummary;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.showGiftCard: opens the gift card and promotion screen.
 */
public final class OpenGiftCardScreenAction extends n.u.c.i implements n.u.b.l {
    public static final OpenGiftCardScreenAction INSTANCE = new OpenGiftCardScreenAction();

    public OpenGiftCardScreenAction() {
        super(1, NavigationCallbacks.class, "showGiftCard", "showGiftCard()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        // A null router fails here, before showGiftCard runs; otherwise the result is always Unit.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showGiftCard();
        return kotlin.Unit.INSTANCE;
    }
}
