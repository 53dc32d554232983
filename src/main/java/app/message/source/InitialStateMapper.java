/*
 * Given the initial typing state map, returns a stream that emits that map first and then folds
 * each typing event from the owner's session events into it with TypingReducer. It is emitted
 * first because scan emits its seed before any event.
 */
package app.message.source;

import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InitialStateMapper<T, R> implements Function {
    public final TypingIndicatorSource owner;

    public InitialStateMapper(TypingIndicatorSource typingIndicatorSource) {
        this.owner = typingIndicatorSource;
    }

    @Override
    public Object apply(Object obj) {
        Map initialState = (Map) obj;
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        return this.owner.sessionEvents.observeEventsOfType(EventType.TypingType.instance).scan(initialState, new TypingReducer(this));
    }
}
