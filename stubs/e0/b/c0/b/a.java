package e0.b.c0.b;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.functions.Functions (RxJava 2): hands
 * each member the code uses on to the real class.
 */
public final class a {
    /** EMPTY_ACTION: does nothing. */
    public static final e0.b.b0.a c = () -> { };
    /** emptyConsumer(): ignores its value. */
    public static final e0.b.b0.e_2<Object> d = t -> { };
    /** ON_ERROR_MISSING. */
    public static final Consumer<Throwable> e_4 = Functions.ON_ERROR_MISSING;

    private a() {
    }

    /** toFunction(BiFunction): the zipper over an Object[] of two values. */
    public static <T1, T2, R> e0.b.b0.i<Object[], R> a(BiFunction<? super T1, ? super T2, ? extends R> f) {
        Function<Object[], R> function = Functions.toFunction(f);
        return values -> {
            try {
                return function.apply(values);
            } catch (Exception e) {
                throw a.<RuntimeException>sneaky(e);
            }
        };
    }

    /** ActionConsumer: runs the action for any value, as Functions.actionConsumer does. */
    public static final class a_2<T> implements e0.b.b0.e_2<T> {
        final Consumer<T> consumer;

        public a_2(Action action) {
            this.consumer = Functions.actionConsumer(action);
        }

        @Override
        public void accept(T t) {
            try {
                consumer.accept(t);
            } catch (Exception e) {
                throw a.<RuntimeException>sneaky(e);
            }
        }
    }

    /** Rethrows a checked exception unchanged (the stand-in interfaces declare none). */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
