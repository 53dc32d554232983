/*
 * Function that pushes each checkout error set into the PublishProcessor given at construction, so
 * errors reported while the update request is consumed reach the presenter's validation stream.
 */
package app.payment.contact;

import app.payment.checkout.CheckoutResult;

import io.reactivex.processors.PublishProcessor;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorSubjectForwarder extends n.u.c.i implements n.u.b.l<Set<? extends CheckoutResult>, Unit> {
    public ErrorSubjectForwarder(PublishProcessor processor) {
        super(1, processor, PublishProcessor.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Unit invoke(Set<? extends CheckoutResult> set) {
        ((PublishProcessor) this.receiver).onNext(set);
        return Unit.INSTANCE;
    }
}
