/*
 * Action that routes back through the presenter with the shared GoBackInvoker and does nothing
 * else.
 */
package feed.answer;

public final class GoBackRunnable implements e0.b.b0.a {
  public final AnswerPresenter presenter;

  public GoBackRunnable(AnswerPresenter presenter) {
    this.presenter = presenter;
  }

  public final void run() {
    this.presenter.dispatchRoutingAction(GoBackInvoker.instance);
  }
}
