package feed.answer;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * The lint check is suppressed because SaveAnswerAction and RemoveAnswerAction call commit rather
 * than apply.
 */
@SuppressLint({"ApplySharedPref"})
public final class IntentAnswerPreferences {
  public final SharedPreferences sharedPreferences;

  public IntentAnswerPreferences(SharedPreferences sharedPreferences) {
    n.u.c.j.e(sharedPreferences, "sharedPreferences");
    this.sharedPreferences = sharedPreferences;
  }
}
