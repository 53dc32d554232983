/*
 * Error handler for the submission. It re-enables the send button so its state follows the answer
 * text again, and the throwable itself is not used.
 */
package feed.answer;

public final class ShowSaveButtonOnError<T> implements e0.b.b0.e_2 {
  public final AnswerPresenter presenter;

  public void accept(Object throwable) {
    this.presenter.isSaveButtonEnabled.c(Boolean.TRUE);
  }

  public ShowSaveButtonOnError(AnswerPresenter presenter) {
    this.presenter = presenter;
  }
}
