/*
 * Wraps an upstream e0.b.b with a timeout plus dialog and retry handling keyed by one request id.
 * invoke reads the ErrorDialogPresenter from the ErrorReporter, rejects timeouts under one second,
 * takes a fresh id from the presenter's counter and builds an ErrorDialog for it. That id is given
 * to RequestTimer, TimerCancelAction and RequestFlow, which links the timer, its cancel step and
 * the retry flow to the same dialog.
 */
package app.common.util;

import app.errordialog.DialogText;
import app.errordialog.ErrorDialog;
import app.errordialog.ErrorDialogPresenter;
import app.errordialog.RequestFlow;
import app.errordialog.RequestTimer;
import app.errordialog.TimerCancelAction;

import e0.b.c0.e.b.t0;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds a large request timeout to the upstream completable.
 */
public final class CompletableTimeout extends Lambda<e0.b.b> implements Function1<e0.b.b, e0.b.b> {
  /**
   * Must be at least 1 or invoke throws; ErrorReporter supplies 5 when the caller gives no value.
   */
  public final long timeoutSeconds;
  public final DialogText position;
  public final boolean retryOnError;
  public final ErrorReporter reporter;

  public CompletableTimeout(ErrorReporter reporter, long timeoutSeconds, DialogText position, boolean retryOnError) {
    super(1);
    this.reporter = reporter;
    this.timeoutSeconds = timeoutSeconds;
    this.position = position;
    this.retryOnError = retryOnError;
  }

  public final e0.b.b invoke(e0.b.b it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ErrorDialogPresenter handler = this.reporter.commonErrorHandler;
    long timeout = this.timeoutSeconds;
    DialogText dialogText = this.position;
    boolean retry = this.retryOnError;
    Intrinsics.checkNotNullParameter(it, "completable");
    // Zero or a negative value throws here, before an id is taken, so a rejected call leaves
    // nextId unchanged.
    if (timeout < 1L) {
      throw new IllegalArgumentException("Large timeout must be greater than 1");
    }
    // Each invoke takes a new id, so one transformer applied to two sources gives each source its
    // own ErrorDialog.
    int requestId = handler.nextId.getAndIncrement();
    ErrorDialog dialog = new ErrorDialog(requestId, dialogText);
    // The timeout is counted in seconds on handler.backgroundScheduler.
    e0.b.b timed = it.j(new RequestTimer<>(handler, requestId, retry)).f(new TimerCancelAction(handler, requestId))
        .s(timeout, TimeUnit.SECONDS, handler.backgroundScheduler);
    RequestFlow retryHandler = new RequestFlow<>(handler, dialog, requestId);
    e0.b.h flowable;
    if (timed instanceof e0.b.c0.c.b) {
      flowable = ((e0.b.c0.c.b) timed).b();
    } else {
      flowable = new e0.b.c0.e.a.r<>(timed);
    }
    e0.b.c0.b.b.a(retryHandler, "handler is null");
    t0 retried = new t0<>(flowable, retryHandler);
    e0.b.c0.b.b.a(retried, "publisher is null");
    e0.b.c0.e.a.g result = new e0.b.c0.e.a.g<>(retried);
    Intrinsics.checkNotNullExpressionValue(result, "completable.doOnSubscrib\u2026          }\n            }");
    return result;
  }

}
