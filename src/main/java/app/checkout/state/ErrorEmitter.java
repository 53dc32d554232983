/*
 * Adapts promotionCodeErrorPublisher into a one-argument callback: each PromotionCodeError given
 * to invoke is passed to the publisher's c(), and Unit is returned.
 */
package app.checkout.state;

public final class ErrorEmitter extends n.u.c.i implements n.u.b.l {
    public ErrorEmitter(e0.b.d0.c cVar) {
        super(1, cVar, e0.b.d0.c.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        PromotionCodeError promotionCodeError = (PromotionCodeError) obj;
        ((e0.b.d0.c) this.g_2).c(promotionCodeError);
        return kotlin.Unit.INSTANCE;
    }
}
