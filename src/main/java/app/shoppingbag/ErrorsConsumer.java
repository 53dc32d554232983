/*
 * Function object that hands each set of checkout errors to the processor given at construction
 * and returns kotlin.Unit; consumeShopifyErrors wraps the store's errorsProcessor in it.
 */
package app.shoppingbag;

import java.util.Set;

public final class ErrorsConsumer extends n.u.c.i implements n.u.b.l {
    @Override
    public Object invoke(Object value) {
        Set errors = (Set)value;
        ((e0.b.d0.c)g_2).c(errors);
        return kotlin.Unit.INSTANCE;
    }

    public ErrorsConsumer(e0.b.d0.c processor) {
        super(1, processor, e0.b.d0.c.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }
}
