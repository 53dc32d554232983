/*
 * Hands a top-screen event to the TopChangeStream's publishTopChange and returns its result.
 * OpenedRoomDependencies reads getTopChanges of such a stream through RoomChangedCombiner.
 */
package app.mainpage;

import app.di.OnTopChangedEvent;
import app.di.TopChangeStream;

public final class ShowTopScreenUseCase {
    public final TopChangeStream topScreenSource;

    public ShowTopScreenUseCase(TopChangeStream topScreenOnBackStackSource) {
        this.topScreenSource = topScreenOnBackStackSource;
    }

    public e0.b.b showTopScreen(OnTopChangedEvent parameter) {
        return this.topScreenSource.publishTopChange(parameter);
    }
}
