/*
 * Builds transformers for e0.b.b values around one shared ErrorDialogPresenter. timeoutFor and
 * createTimeoutTransformer return CompletableTimeout instances bound to this reporter, and these
 * read its presenter when they are applied. errorMapperFor returns a TagErrorTransform that
 * rewrites errors through TaggedErrorMapper. taggedMessage is the formatter that both
 * TaggedErrorMapper and TaggedErrorLogger use to attach an ErrorCode.
 */
package app.common.util;

import app.errordialog.DialogText;
import app.errordialog.ErrorDialogPresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Helpers for adding logging and error handling behavior to RxJava completables.
 */
public final class ErrorReporter {
  public final ErrorDialogPresenter commonErrorHandler;

  public ErrorReporter(ErrorDialogPresenter commonErrorHandler) {
    Intrinsics.checkNotNullParameter(commonErrorHandler, "commonErrorHandler");
    this.commonErrorHandler = commonErrorHandler;
  }

  /**
   * For example, "boom" with CHECKOUT_PAYMENT_ERROR gives
   * "boomLOGGLY_TAG_STARTCHECKOUT_PAYMENT_ERRORLOGGLY_TAG_END", and a null message becomes the
   * text "null".
   */
  public static final String taggedMessage(ErrorReporter reporter, String message, ErrorCode loggTag) {
    return message + "LOGGLY_TAG_START" + loggTag + "LOGGLY_TAG_END";
  }

  // Applies the defaults for the arguments whose bits are set in mask
  public static Function1 createTimeoutTransformer(ErrorReporter reporter, long timeoutSeconds, DialogText dialogText, boolean retryOnError, int mask) {
    // Bit 1 sets 5 seconds, bit 2 clears the dialog text and bit 4 turns retry on, so mask 5 keeps
    // only the caller's text.
    if ((mask & 1) != 0) {
      timeoutSeconds = 5L;
    }

    if ((mask & 2) != 0) {
      dialogText = null;
    }

    if ((mask & 4) != 0) {
      retryOnError = true;
    }

    return (Function1) (new CompletableTimeout(reporter, timeoutSeconds, dialogText, retryOnError));
  }

  /**
   * A null timeoutSeconds takes the 5-second default through mask 1, and on either path retry is
   * off.
   */
  public final Function1<e0.b.b, e0.b.b> timeoutFor(int title, int message, Long timeoutSeconds) {
    Function1 transformer;
    if (timeoutSeconds != null) {
      long seconds = timeoutSeconds;
      transformer = (Function1) (new CompletableTimeout(this, seconds, new DialogText(title, message), false));
    } else {
      transformer = createTimeoutTransformer(this, 0L, new DialogText(title, message), false, 1);
    }

    return transformer;
  }

  static final class TagErrorTransform extends Lambda<e0.b.b> implements Function1<e0.b.b, e0.b.b> {
    final ErrorCode logglyTag;
    final ErrorReporter reporter;
    public TagErrorTransform(ErrorReporter reporter, ErrorCode logglyTag) {
      super(1);
      this.reporter = reporter;
      this.logglyTag = logglyTag;
    }
    public final e0.b.b invoke(e0.b.b it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TaggedErrorMapper mapper = new TaggedErrorMapper(this);
      e0.b.c0.b.b.a(mapper, "errorMapper is null");
      e0.b.c0.e.a.o resumed = new e0.b.c0.e.a.o(it, mapper);
      Intrinsics.checkNotNullExpressionValue(resumed, "it.onErrorResumeNext { t\u2026)\n            )\n        }");
      return resumed;
    }
  };

  /**
   * Each call returns a new transform, and the tag is fixed for every error that transform maps.
   */
  public final Function1<e0.b.b, e0.b.b> errorMapperFor(ErrorCode logglyTag) {
    Intrinsics.checkNotNullParameter(logglyTag, "logglyTag");
    return new TagErrorTransform(this, logglyTag);
  }
}
