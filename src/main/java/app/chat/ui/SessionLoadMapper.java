/*
 * Ignores the Unit it receives and returns the result of registerPush on the PushSessionService
 * held by the activity's sessionManager; a sessionManager value of another type fails the cast.
 */
package app.chat.ui;

import com.evdedex.maven.android.activities.MainActivity;

import app.login.session.PushSessionService;

import e0.b.b0.i;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLoadMapper<T, R>
    implements i
{
  public final MainActivity activity;

  @Override
  public final Object apply(Object input)
  {
    Unit unit = (Unit)input;
    Intrinsics.checkNotNullParameter(unit, "it");
    Object value = activity.sessionManager.getValue();
    return ((PushSessionService)value).registerPush();
  }

  public SessionLoadMapper(
      MainActivity activity)
  {
    this.activity = activity;
  }

}
