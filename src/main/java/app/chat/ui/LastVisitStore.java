/*
 * Persists a last-visit value in the given shared preferences under LAST_VISIT_KEY.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LastVisitStore
{
  public final SharedPreferences prefs;

  @SuppressLint(value={"ApplySharedPref"})
  public final void saveLastVisit(Long lastVisit)
  {
      // A null value writes nothing and keeps any stored value; commit writes synchronously, which
      // the lint suppression allows, and its success result is ignored.
      if (lastVisit != null)
          this.prefs.edit().putLong("LAST_VISIT_KEY", lastVisit).commit();
  }

  public LastVisitStore(
      SharedPreferences sharedPreferences)
  {
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    prefs = sharedPreferences;
  }

}
