/*
 * Holds a stream of OnTopChangedEvent values built from OnTopChangedEvent.EMPTY. publishTopChange
 * feeds events in, getTopChanges exposes them unchanged, and getTopChanged turns each one into a
 * Boolean that is true only for the EMPTY instance.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class TopChangeStore implements TopChangeStream {
    public final e0.b.s scheduler;
    public final e0.b.d0.a<OnTopChangedEvent> subject;

    public TopChangeStore(e0.b.s backgroundScheduler) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.scheduler = backgroundScheduler;
        e0.b.d0.a<OnTopChangedEvent> processor = e0.b.d0.a.P(OnTopChangedEvent.EMPTY);
        Intrinsics.checkNotNullExpressionValue(processor, "BehaviorProcessor.create\u2026fault(OnTopChanged.EMPTY)");
        this.subject = processor;
    }

    @Override
    public e0.b.h<Boolean> getTopChanged() {
        // Events pass through D with the background scheduler, then EmptyEventFilter, then q, so
        // subscribers get the EMPTY check instead of the tag.
        e0.b.h topChanged = this.subject.D(this.scheduler).A(EmptyEventFilter.INSTANCE).q();
        Intrinsics.checkNotNullExpressionValue(topChanged, "topChangedEventPublisher\u2026  .distinctUntilChanged()");
        return topChanged;
    }

    @Override
    public e0.b.h<OnTopChangedEvent> getTopChanges() {
        // Returns the subject itself, without the scheduler or the EMPTY mapping.
        return this.subject;
    }

    @Override
    public e0.b.b publishTopChange(final OnTopChangedEvent onTopChangedEvent) {
        Intrinsics.checkNotNullParameter(onTopChangedEvent, "event");
        // The event is handed to subject.c inside this run(), not directly by publishTopChange.
        e0.b.b completable = e0.b.b.k(new e0.b.b0.a() {
            @Override
            public final void run() {
                TopChangeStore.this.subject.c(onTopChangedEvent);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026Publisher.onNext(event) }");
        return completable;
    }
}
