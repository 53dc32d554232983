/*
 * Kotlin function reference to PublishProcessor.onNext, bound to the processor given at
 * construction: each invoke pushes the received Set into that processor and returns Unit.
 */
package app.checkout.address;

import io.reactivex.processors.PublishProcessor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Set;

public final class ErrorsSubjectForwarder extends FunctionReferenceImpl implements n.u.b.l {
   @Override
   public Object invoke(Object value) {
      Set errors = (Set) value;
      ((PublishProcessor) this.receiver).onNext(errors);
      return Unit.INSTANCE;
   }

   public ErrorsSubjectForwarder(PublishProcessor processor) {
      // FunctionReferenceImpl stores the processor as the receiver, and invoke casts it back.
      super(1, processor, PublishProcessor.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }
}
