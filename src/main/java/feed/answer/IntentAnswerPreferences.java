/*
 * Holds the SharedPreferences in which answer drafts are stored, keyed by intent id.
 */
package feed.answer;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suppresses, for this class, the lint check that flags commit() where apply() could be used.
 */
@SuppressLint({"ApplySharedPref"})
public final class IntentAnswerPreferences {
  public final SharedPreferences sharedPreferences;

  public IntentAnswerPreferences(SharedPreferences sharedPreferences) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    this.sharedPreferences = sharedPreferences;
  }
}
