/*
 * Bound function reference that forwards each boolean it receives to the receiver presenter's
 * isCardSaved subject through onNext. PaymentFragment wraps it in a FunctionConsumer for the
 * address view's all-fields-filled stream.
 */
package app.checkout.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RequiredFieldsFlagSetter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        // A null element would fail on unboxing before anything reaches isCardSaved.
        boolean filledIn = (Boolean) value;
        ((PaymentPresenter) this.receiver).isCardSaved.onNext(filledIn);
        return Unit.INSTANCE;
    }

    public RequiredFieldsFlagSetter(PaymentPresenter presenter) {
        super(1, presenter, PaymentPresenter.class, "setRequiredBillingFieldsAreFilledIn", "setRequiredBillingFieldsAreFilledIn(Z)V", 0);
    }
}
