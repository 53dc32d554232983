/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer; accept calls invoke and discards
 * whatever the function returns.
 */
package app.message.source.room;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        function.invoke(p0);
    }
}
