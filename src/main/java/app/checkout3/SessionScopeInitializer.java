/*
 * Zero-argument function object. invoke passes SESSION_SCOPE to the held object's c method, casts
 * what b returns for the PushSessionService class, calls clearSession on it, and returns Unit.
 */
package app.checkout3;

import app.login.session.PushSessionService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Clears the session held by the service in the "SESSION_SCOPE" scope.
public final class SessionScopeInitializer extends Lambda<Unit> implements n.u.b.a<Unit> {
  @Override public final Unit invoke() {
    ((PushSessionService) this.sessionScope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(PushSessionService.class),
        null, null)).clearSession();
    return Unit.INSTANCE;
  }

  public SessionScopeInitializer(i0.b.b.m.a scope) {
    super(0);
    this.sessionScope = scope;
  }

  /**
   * Set once in the constructor and never null-checked.
   */
  public final i0.b.b.m.a sessionScope;
}
