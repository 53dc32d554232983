/*
 * Function that appends an ErrorCode tag to a Throwable's message, passes the rebuilt Throwable to
 * l0.a.a.d.c and returns Unit.
 */
package app.common.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaggedErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final ErrorCode logglyTag;
  public final ErrorReporter reporter;
  public TaggedErrorLogger(ErrorReporter reporter, ErrorCode logglyTag) {
    super(1);
    this.reporter = reporter;
    this.logglyTag = logglyTag;
  }

  public final Unit invoke(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The logged Throwable carries the tagged text and the original cause, but it has its own
    // class and stack trace.
    Throwable tagged = new Throwable(ErrorReporter.taggedMessage(this.reporter, it.getMessage(), this.logglyTag), it.getCause());
    l0.a.a.d.c(tagged);
    return Unit.INSTANCE;
  }
}
