/*
 * Publishes OnTopChangedEvent values and exposes them either raw or mapped to Boolean.
 */
package app.di;

public interface TopChangeStream {
    e0.b.h<Boolean> getTopChanged();

    e0.b.h<OnTopChangedEvent> getTopChanges();

    e0.b.b publishTopChange(OnTopChangedEvent onTopChangedEvent);
}
