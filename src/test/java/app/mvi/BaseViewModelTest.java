/*
 * Drives BaseViewModel through a minimal subclass. bindState feeds a stream into the view model's
 * per-type state holders in viewStates. execute subscribes a completable after passing it through
 * the given middlewares, and onCleared ends that work. Trampoline schedulers run everything on the
 * test thread, so each assertion sees the effect of the call just before it.
 */
package app.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Completable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;

/** Each view-state type keeps its latest state; completables pass through their middlewares. */
public class BaseViewModelTest {

    /**
     * The two trampoline schedulers are what make emissions synchronous; the other constructor
     * arguments are passed as null.
     */
    static final class Screen extends BaseViewModel<Object> {
        Screen() {
            super(null, Schedulers.trampoline(), Schedulers.trampoline(), null);
        }
    }

    @Test
    public void aLateSubscriberGetsTheLatestStateOfEveryType() {
        Screen screen = new Screen();
        PublishProcessor<Object> titles = PublishProcessor.create();
        PublishProcessor<Object> counts = PublishProcessor.create();
        // Each binding is keyed by a Kotlin class, which gives String titles and Integer counts
        // separate holders.
        BaseViewModel.bindState(screen, Reflection.getOrCreateKotlinClass(String.class), titles, ErrorLogger.INSTANCE);
        BaseViewModel.bindState(screen, Reflection.getOrCreateKotlinClass(Integer.class), counts, ErrorLogger.INSTANCE);

        titles.onNext("first");
        counts.onNext(1);
        titles.onNext("second");

        List<Object> rendered = new ArrayList<>();
        // The subscriptions start only after all emissions. Each holder replays just its latest
        // value, which is why "first" is missing. The expected order also needs viewStates to
        // iterate the types in the order they were bound.
        for (e0.b.d0.a<Object> states : screen.viewStates.values()) {
            states.subscribe(rendered::add);
        }
        assertEquals(List.of("second", 1), rendered);
    }

    @Test
    public void middlewaresApplyInOrderAndClearingStopsTheWork() {
        Screen screen = new Screen();
        List<String> order = new ArrayList<>();
        // The processor never emits, so the completable stays subscribed until something disposes
        // it.
        PublishProcessor<Object> never = PublishProcessor.create();

        // The middlewares are applied in argument order, and both subscribe hooks fire as soon as
        // execute subscribes.
        screen.execute(Completable.fromPublisher(never),
                it -> it.doOnSubscribe(d -> order.add("first")),
                it -> it.doOnSubscribe(d -> order.add("second")));

        assertEquals(List.of("first", "second"), order);
        assertTrue(never.hasSubscribers());
        // Clearing the view model disposes the running completable, which drops its subscription
        // to the processor.
        screen.onCleared();
        assertFalse(never.hasSubscribers());
    }
}
