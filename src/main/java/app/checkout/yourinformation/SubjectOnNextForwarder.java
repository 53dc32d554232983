/*
 * Bound function reference to one PublishProcessor's onNext: each set passed to invoke is emitted
 * to that processor's subscribers, and Unit is returned.
 */
package app.checkout.yourinformation;

import io.reactivex.processors.PublishProcessor;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SubjectOnNextForwarder
    extends FunctionReferenceImpl implements n.u.b.l {

    public SubjectOnNextForwarder(PublishProcessor subject) {
        super(1, subject, PublishProcessor.class, "onNext",
            "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Set argument fails this cast before anything is emitted.
        Set p1 = (Set) o;
        ((PublishProcessor) receiver).onNext(p1);
        return Unit.INSTANCE;
    }
}
