/*
 * Forwards each Kotlin stdlib helper to its real function, except that the two lazy helpers wrap
 * the real Lazy in n.l and return it as n.f.
 */
package e0.a.a.a;

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for the obfuscated name of an R8-merged class of Kotlin stdlib helpers (LazyKt,
 * CollectionsKt, SetsKt, MapsKt, ArraysKt, ComparisonsKt, CloseableKt, JvmClassMappingKt): hands
 * each member the code calls on to the real class.
 */
public final class b {
    private b() {
    }

    /** lazy(mode, initializer) */
    public static <T> n.f<T> z2(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new n.l<>(LazyKt.lazy(mode, initializer));
    }

    /** lazy(initializer) */
    public static <T> n.f<T> A2(Function0<? extends T> initializer) {
        return new n.l<>(LazyKt.lazy(initializer));
    }

    /** listOf(element) */
    public static <T> List<T> E2(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements); raw, as the code hands it raw arrays */
    public static List F2(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> s(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> T2(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** setOf(element) */
    public static <T> Set<T> A3(T element) {
        return SetsKt.setOf(element);
    }

    /** setOf(vararg elements) */
    @SafeVarargs
    public static <T> Set<T> B3(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** Iterable.collectionSizeOrDefault */
    public static <T> int N(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** mapCapacity */
    public static int N2(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** compareValues */
    public static <T extends Comparable<?>> int O(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** throwIndexOverflow */
    public static void O3() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Closeable.closeFinally */
    public static void L(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** checkWindowSizeStep */
    public static void I(int size, int step) {
        SlidingWindowKt.checkWindowSizeStep(size, step);
    }

    /** List.lastIndex */
    public static <T> int e1(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Array.lastOrNull */
    public static <T> T y2(T[] array) {
        return ArraysKt.lastOrNull(array);
    }

    /** Array.firstOrNull */
    public static <T> T C0(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** Iterable.filterIsInstance(Class) */
    public static <R> List<R> t0(Iterable<?> iterable, Class<R> type) {
        return CollectionsKt.filterIsInstance(iterable, type);
    }

    /** KClass.java */
    public static <T> Class<T> Z0(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    /** Map.toSingletonMap */
    public static <K, V> Map<K, V> V3(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }

    /** Array.toList */
    public static <T> List<T> T3(T[] array) {
        return ArraysKt.toList(array);
    }
}
