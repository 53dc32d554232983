/*
 * Relay for answered intents. post pushes each (intentId, AnswerAction) pair into answers, and
 * getEvents returns that same object, so posting and subscribing share one stream.
 */
package feed.answer;

import app.feed.ItemState;
import e.a.a.a.relay.EventRelay;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerPublisher implements EventRelay {
   public final e0.b.d0.a<kotlin.Pair<String, ItemState.Action.AnswerAction>> answers;

   public AnswerPublisher() {
      e0.b.d0.a<kotlin.Pair<String, ItemState.Action.AnswerAction>> processor = new e0.b.d0.a<>();
      Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.create\u2026emState.Action.Answer>>()");
      this.answers = processor;
   }

   public e0.b.h<kotlin.Pair<String, ItemState.Action.AnswerAction>> getEvents() {
      return this.answers;
   }

   public void post(Object value) {
      // The parameter is Object to satisfy EventRelay, so a non-Pair value fails at this cast.
      kotlin.Pair event = (kotlin.Pair)value;
      Intrinsics.checkNotNullParameter(event, "event");
      this.answers.c(event);
   }
}
