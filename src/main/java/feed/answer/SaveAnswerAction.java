/*
 * Stores one answer draft under the given key when run.
 */
package feed.answer;

public final class SaveAnswerAction implements e0.b.b0.a {
  public final IntentAnswerPreferences preferences;
  public final String key;
  public final String value;

  public final void run() {
    // commit blocks until the write finishes, so the draft is persisted by the time run returns.
    this.preferences.sharedPreferences.edit().putString(this.key, this.value).commit();
  }

  public SaveAnswerAction(IntentAnswerPreferences preferences, String key, String value) {
    this.preferences = preferences;
    this.key = key;
    this.value = value;
  }
}
