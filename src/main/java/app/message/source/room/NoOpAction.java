/*
 * Singleton RxJava Action that does nothing, for completions whose result is ignored.
 */
package app.message.source.room;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {}
}
