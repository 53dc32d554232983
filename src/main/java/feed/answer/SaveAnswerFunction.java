/*
 * Maps typed text to a unit of work for the presenter's intent. Blank text maps to work that
 * stores nothing, and any other text maps to a SaveAnswerAction keyed by the intent id.
 */
package feed.answer;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAnswerFunction<T, R> implements e0.b.b0.i {
  public final AnswerPresenter presenter;

  public Object apply(Object value) {
    String it = (String)value;
    Intrinsics.checkNotNullParameter(it, "it");
    IntentAnswerPreferences preferences = this.presenter.intentAnswerPreferences;
    String intentId = this.presenter.answerData.intentId;
    Intrinsics.checkNotNullParameter(intentId, "intentId");
    Intrinsics.checkNotNullParameter(it, "answer");
    e0.b.b completable;
    // A blank answer is not stored.
    if (n.z.l.i(it)) {
      completable = e0.b.c0.e.a.d.a;
      Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
    } else {
      // For the text "hi", the entry under intentId becomes "hi" and replaces any earlier draft.
      completable = e0.b.b.k(new SaveAnswerAction(preferences, intentId, it));
      Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026      .commit()\n        }");
    }

    return completable;
  }

  public SaveAnswerFunction(AnswerPresenter presenter) {
    this.presenter = presenter;
  }
}
