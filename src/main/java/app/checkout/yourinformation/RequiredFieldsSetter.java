/*
 * Function value bound at construction to one YourInformationPresenter, used by the fragment as
 * the consumer of combined readiness values.
 */
package app.checkout.yourinformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards each readiness value to fieldsFilledIn of the presenter given at construction.
 */
public final class RequiredFieldsSetter extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object o1) {
      // Unboxing fails with an exception if a null arrives, so fieldsFilledIn only ever receives
      // true or false.
      boolean filledIn = (Boolean) o1;
      ((YourInformationPresenter) this.receiver).fieldsFilledIn.onNext(filledIn);
      return Unit.INSTANCE;
   }

   public RequiredFieldsSetter(YourInformationPresenter presenter) {
      super(1, presenter, YourInformationPresenter.class, "setRequiredFieldsFilledIn", "setRequiredFieldsFilledIn(Z)V", 0);
   }
}
