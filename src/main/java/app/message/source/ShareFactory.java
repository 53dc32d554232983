/*
 * Factory, shared as INSTANCE, whose f returns a new PromotionRepositoryImpl. It wraps a
 * SharedProductsApi taken from the receiver itself, not from c("SESSION_SCOPE"); the parameters
 * argument is never read.
 */
package app.message.source;

import app.checkout.state.PromotionRepositoryImpl;
import app.checkout3.SharedProductsApi;
import kotlin.jvm.internal.Reflection;

public final class ShareFactory extends n.u.c.k implements n.u.b.p {
    public static final ShareFactory INSTANCE = new ShareFactory();

    public ShareFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        return new PromotionRepositoryImpl(
                (SharedProductsApi) $receiver.b(Reflection.getOrCreateKotlinClass(SharedProductsApi.class), null, null)
        );
    }
}
