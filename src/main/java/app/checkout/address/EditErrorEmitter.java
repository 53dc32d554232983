/*
 * RxJava Consumer of a Throwable that pushes Unit into the view model's editErrorPublisher, which
 * AddressViewModel maps to the Error state.
 */
package app.checkout.address;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class EditErrorEmitter<T> implements Consumer {
   public final AddressViewModel viewModel;

   @Override
   public void accept(Object value) {
      Throwable error = (Throwable) value;
      this.viewModel.editErrorPublisher.onNext(Unit.INSTANCE);
   }

   public EditErrorEmitter(AddressViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
