/*
 * Consumer that takes a Disposable, ignores it, and pushes true into the presenter's loading
 * processor to mark work as started.
 */
package app.checkout.yourinformation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer<T> implements Consumer<Disposable> {

  public final YourInformationPresenter presenter;

  public LoadingStartConsumer(final YourInformationPresenter presenter) {
        this.presenter = presenter;
  }

  @Override
  public void accept(Disposable disposable) {
        presenter.isLoadingPublisher.onNext(true);
  }
}
