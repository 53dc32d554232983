/*
 * A two-argument Kotlin lambda that builds a ProfileViewModel from a Koin scope: it wraps the
 * scope, resolves each constructor dependency by its class, and passes them in constructor order.
 */
package app.chat.actions;

import app.di.NavigatorConfigurer;
import app.login.session.PushSessionService;
import app.common.util.ErrorReporter;
import app.user.profile.UserProfileManager;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
  public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

  @Override
  public Object invoke(final Object o, final Object o2) {
    final i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) o);
    // UserProfileManager is looked up through the scope returned by c("SESSION_SCOPE") on the
    // wrapper, while every other dependency is resolved from the wrapper itself.
    final UserProfileManager currentUserSource = (UserProfileManager) scope.c("SESSION_SCOPE").b(
            Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
    return new ProfileViewModel(
            (PushSessionService) scope.b(Reflection.getOrCreateKotlinClass(PushSessionService.class), null, null),
            currentUserSource,
            (ErrorReporter) scope
                    .b(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
            (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class),
                    n.a.a.a.y0.m.o1.c.i0("MAIN_SCHEDULER"), null),
            (Scheduler) scope.b(Reflection.getOrCreateKotlinClass(Scheduler.class),
                    n.a.a.a.y0.m.o1.c.i0("BACKGROUND_SCHEDULER"), null),
            (NavigatorConfigurer) scope.b(
                    Reflection.getOrCreateKotlinClass(NavigatorConfigurer.class), null, null)
    );
  }

  public ProfileViewModelFactory() {
    super(2);
  }
}
