/*
 * Exposes a MessageSource's history fetch as a one-argument function that takes an id string and
 * returns a Completable. While holding the source's lock it either returns an already-complete
 * Completable for an id in sentEventIds, or records the id and builds a deferred fetch that hands
 * its page to the history publisher and runs a HistoryFetchCompleter for that id at the end.
 */
package app.chat.ui2;

import app.message.source.HistoryFetchCompleter;
import app.message.source.HistoryObservable;
import app.message.source.MessageSource;
import app.message.source.OnNextFunction;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FetchMoreHistoryReference extends n.u.c.i implements Function1 {
    @Override
    public Object invoke(Object o) {
        String str2 = (String) o;
        // A null id throws here before the lock is taken.
        Intrinsics.checkNotNullParameter(str2, "p1");
        MessageSource messageSource = (MessageSource) this.g_2;
        Completable completable;
        // The check and the add happen under one lock, so two threads asking for the same id
        // cannot both start a fetch.
        synchronized (messageSource) {
            // a room whose history is already being fetched completes at once
            if (messageSource.sentEventIds.contains(str2)) {
                completable = Completable.complete();
            } else {
                messageSource.sentEventIds.add(str2);
                // Single.create is lazy: the id is recorded now, but no request starts until the
                // returned Completable is subscribed.
                Single single = Single.create(new HistoryObservable<>(messageSource, str2));
                // The fetched page goes to the history publisher, which merges it into the room.
                Single mapped = single.doOnSuccess(new OnNextFunction(messageSource.historyPublisher)::invoke);
                Completable fromSingle = mapped.ignoreElement();
                HistoryFetchCompleter completer = new HistoryFetchCompleter(messageSource, str2);
                // The completer runs when the fetch completes, fails or is disposed.
                completable = fromSingle.doFinally(completer);
            }
        }
        return completable;
    }

    public FetchMoreHistoryReference(MessageSource messageSource) {
        super(1, messageSource, MessageSource.class, "fetchMoreHistory", "fetchMoreHistory(Ljava/lang/String;)Lio/reactivex/Completable;", 0);
    }
}
