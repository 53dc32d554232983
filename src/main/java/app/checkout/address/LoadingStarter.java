/*
 * Consumer of a Disposable that sets the view model's isLoadingPublisher to true, so
 * AddressViewModel emits Loading(true) and a disabled BottomSheet.
 */
package app.checkout.address;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStarter<T> implements Consumer {
   public final AddressViewModel viewModel;

   @Override
   public void accept(Object value) {
      Disposable subscription = (Disposable) value;
      this.viewModel.isLoadingPublisher.onNext(Boolean.TRUE);
   }

   public LoadingStarter(AddressViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
