/*
 * Deletes the stored draft under the given key when run.
 */
package feed.answer;

public final class RemoveAnswerAction implements e0.b.b0.a {
  public final IntentAnswerPreferences preferences;
  public final String key;

  public final void run() {
    // commit writes synchronously, and its boolean result is not used.
    this.preferences.sharedPreferences.edit().remove(this.key).commit();
  }

  public RemoveAnswerAction(IntentAnswerPreferences preferences, String key) {
    this.preferences = preferences;
    this.key = key;
  }
}
