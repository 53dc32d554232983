/*
 * Completion step of a successful answer submission: it publishes the answered intent, passes the
 * confirmation event name to the analytics helper, and then leaves the screen.
 */
package feed.answer;

import app.analytics.events.EventType;
import app.feed.ItemState;
import e.j.c.a.b0.u;

public final class AnswerConfirmedAction implements e0.b.b0.a {
  public final AnswerPresenter presenter;

  public final void run() {
    AnswerPresenter current = this.presenter;
    // The pair carries this screen's intentId, so listeners of the publisher can match it to the
    // feed item that was answered.
    current.onIntentAnsweredPublisher.post(new kotlin.Pair<>(current.answerData.intentId, ItemState.Action.AnswerAction.INSTANCE));
    u.A(this.presenter.analytics, EventType.ADD_ANSWER_CONFIRMED.getEventName(), null, 2, null);
    this.presenter.dispatchRoutingAction(GoBackInvoker.instance);
  }

  public AnswerConfirmedAction(AnswerPresenter presenter) {
    this.presenter = presenter;
  }
}
