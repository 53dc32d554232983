package feed.answer;

import kotlin.jvm.internal.Intrinsics;

// Enables the send button only for a non-blank answer.
public final class SendButtonStateMapper<T, R> implements e0.b.b0.i {
  public static final SendButtonStateMapper instance;

  public Object apply(Object value) {
    String it = (String)value;
    Intrinsics.checkNotNullParameter(it, "it");
    // The state is the negation of the same check SaveAnswerFunction uses to skip storing, so the
    // two agree.
    return new AnswerViewState.SendButtonState(!n.z.l.i(it));
  }

  static {
    instance = new SendButtonStateMapper();
  }
}
