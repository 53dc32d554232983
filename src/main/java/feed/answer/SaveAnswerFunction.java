package feed.answer;

/**
 * Maps the answer text to a Completable that stores it under the presenter's intentId.
 */
public final class SaveAnswerFunction<T, R> implements e0.b.b0.i {
  public final AnswerPresenter presenter;

  public Object apply(Object value) {
    String it = (String)value;
    n.u.c.j.e(it, "it");
    IntentAnswerPreferences preferences = this.presenter.intentAnswerPreferences;
    String intentId = this.presenter.answerData.intentId;
    n.u.c.j.e(intentId, "intentId");
    n.u.c.j.e(it, "answer");
    e0.b.b completable;
    // A blank answer is not stored.
    if (n.z.l.i(it)) {
      // Completes without writing anything, so a draft stored earlier stays as it was.
      completable = e0.b.c0.e.a.d.a;
      n.u.c.j.d(completable, "Completable.complete()");
    } else {
      // SaveAnswerAction does the write with commit when it runs.
      completable = e0.b.b.k(new SaveAnswerAction(preferences, intentId, it));
      n.u.c.j.d(completable, "Completable.fromAction {\u2026      .commit()\n        }");
    }

    return completable;
  }

  public SaveAnswerFunction(AnswerPresenter presenter) {
    this.presenter = presenter;
  }
}
