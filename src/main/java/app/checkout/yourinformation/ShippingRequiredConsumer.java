/*
 * For each shipping-required value, it passes the analytics tracker and the contact-info-confirmed
 * event name to u.A, then dispatches the next route.
 */
package app.checkout.yourinformation;

import app.analytics.events.EventType;

import e.j.c.a.b0.u;

import io.reactivex.functions.Consumer;

public final class ShippingRequiredConsumer<T> implements Consumer<Boolean> {

  public final YourInformationPresenter presenter;

  public ShippingRequiredConsumer(final YourInformationPresenter presenter) {
        this.presenter = presenter;
  }

  @Override
  public void accept(Boolean isShippingRequired) {
    u.A(presenter.analytics,
        EventType.ADD_CONTACT_INFO_CONFIRMED.getEventName(), null, 2, null);

    // True routes to the shipping screen and false to the order summary; a null Boolean throws on
    // unboxing.
    presenter.dispatchRoutingAction(isShippingRequired
        ? OpenShippingScreenAction.INSTANCE
        : OpenOrderSummaryAction.INSTANCE);
  }
}
