package feed.answer;

import kotlin.jvm.internal.Intrinsics;

// Constructor reference that wraps a saved answer into its view state.
public final class AnswerToState extends n.u.c.i implements n.u.b.l {
  public static final AnswerToState instance;

  public AnswerToState() {
    super(1, AnswerViewState.AnswerState.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
  }

  /**
   * Wraps the stored draft text in an AnswerState for the presenter's answer flowable.
   */
  public Object invoke(Object value) {
    String p1 = (String)value;
    Intrinsics.checkNotNullParameter(p1, "p1");
    return new AnswerViewState.AnswerState(p1);
  }

  static {
    instance = new AnswerToState();
  }
}
