/*
 * Action that pushes false into the presenter's loading processor, the counterpart of
 * LoadingStartConsumer, to mark work as finished.
 */
package app.checkout.yourinformation;

import io.reactivex.functions.Action;

public final class LoadingStopAction implements Action {

  public final YourInformationPresenter presenter;

  public LoadingStopAction(final YourInformationPresenter presenter) {
        this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.isLoadingPublisher.onNext(false);
  }
}
