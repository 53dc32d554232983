/*
 * Error mapper for TagErrorTransform. It turns each incoming Throwable into a new one whose
 * message carries the transform's ErrorCode, then returns an e0.b.c0.e.a.e_2 built from it.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedErrorMapper implements e0.b.b0.i {
  public final ErrorReporter.TagErrorTransform handler;

  public TaggedErrorMapper(ErrorReporter.TagErrorTransform handler) {
    this.handler = handler;
  }

  @Override
  public Object apply(Object value) {
    Throwable throwable = (Throwable) value;
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    // Reads the reporter and tag from the transform on each call and keeps only the original's
    // message and cause.
    Throwable throwableNew = new Throwable(ErrorReporter.taggedMessage(handler.reporter, throwable.getMessage(), handler.logglyTag), throwable.getCause());
    e0.b.c0.b.b.a(throwableNew, "error is null");
    return new e0.b.c0.e.a.e_2(throwableNew);
  }
}
