package app.ordersummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.analytics.events.EventType;

public final class OpenProcessingAction extends FunctionReferenceImpl implements Function0 {
   @Override
   public Object invoke() {
      OrderSummaryPresenter presenter = (OrderSummaryPresenter) this.receiver;
      // The PLACE_ORDER analytics call runs before the navigation, so it is sent even if that
      // throws.
      e.j.c.a.b0.u.A(presenter.analytics, EventType.PLACE_ORDER.getEventName(), null, 2, null);
      presenter.dispatchRoutingAction(OpenProcessingScreenAction.INSTANCE);
      return Unit.INSTANCE;
   }
   
   public OpenProcessingAction(OrderSummaryPresenter presenter) {
      super(0, presenter, OrderSummaryPresenter.class, "openProcessing", "openProcessing()V", 0);
   }
}
