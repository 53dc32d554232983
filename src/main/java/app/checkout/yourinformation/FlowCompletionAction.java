/*
 * Action that, when run, copies the email and address held by a CustomerPurchaseFlowInformation
 * into the presenter's checkout store.
 */
package app.checkout.yourinformation;

import io.reactivex.functions.Action;

public final class FlowCompletionAction implements Action {

  public final YourInformationPresenter presenter;
  public final CustomerPurchaseFlowInformation source;

  public FlowCompletionAction(final YourInformationPresenter presenter,
      final CustomerPurchaseFlowInformation source) {
    this.presenter = presenter;
    this.source = source;
  }

  @Override
  public final void run() {
    // The email is written before the billing address, and both come from the source captured at
    // construction.
    presenter.purchaseFlowContext.setEmail(source.email);
    presenter.purchaseFlowContext.setBillingAddress(source.address);
  }
}
