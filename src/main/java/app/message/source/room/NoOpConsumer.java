/*
 * Singleton Consumer of String that ignores its value; RoomCreator uses it as the success handler.
 */
package app.message.source.room;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer<String> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void accept(String p0) {}
}
