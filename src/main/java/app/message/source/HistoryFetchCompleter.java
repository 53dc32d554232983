/*
 * As an RxJava Action, it passes a message naming historyKey to l0.a.a.d.g when run. It then
 * removes that key from owner.sentEventIds while holding owner's monitor, so the removal is
 * serialized with other code that locks the same MessageSource.
 */
package app.message.source;

public final class HistoryFetchCompleter implements io.reactivex.functions.Action {
  public final MessageSource owner;
  public final String historyKey;

  public HistoryFetchCompleter(MessageSource owner, String historyKey) {
    this.owner = owner;
    this.historyKey = historyKey;
  }

  @Override
  public final void run() {
    String t = "End fetch history for "+ this.historyKey;
    l0.a.a.d.g(t, new Object[0]);
    MessageSource owner = this.owner;
    String historyKey = this.historyKey;
    synchronized (owner) {
      owner.sentEventIds.remove(historyKey);
    }
  }
}
