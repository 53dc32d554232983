/*
 * Each helper returns what the Kotlin standard library call gives, unchanged, except b, whose
 * sequence comes back wrapped as n.y.h.
 */
package n.r;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the obfuscated name of kotlin's merged collection helpers (kotlin.collections
 * CollectionsKt and MapsKt, Kotlin stdlib): hands each member the code calls on to the real class.
 */
public final class f {
    private f() {
    }

    /** Iterable.asSequence */
    public static <T> n.y.h<T> b(Iterable<? extends T> iterable) {
        return n.y.h.wrap(CollectionsKt.asSequence(iterable));
    }

    /** Iterable.contains */
    public static <T> boolean c(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** Iterable.first */
    public static <T> T j(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** List.first */
    public static <T> T k(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** Iterable.firstOrNull */
    public static <T> T l(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** List.firstOrNull */
    public static <T> T m(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** Map.getValue */
    public static <K, V> V o(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** Iterable.joinToString with default arguments: each set bit of mask takes that default. */
    public static <T> String t(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    /** List.lastOrNull */
    public static <T> T w(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> x(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Collection.plus(Iterable) */
    public static <T> List<T> z(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** Collection.plus(element) */
    public static <T> List<T> A(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** Map.plus(pair) */
    public static <K, V> Map<K, V> B(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }

    /** MutableMap.putAll(pairs) */
    public static <K, V> void C(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** Iterable.sortedWith */
    public static <T> List<T> J(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Iterable.toList */
    public static <T> List<T> P(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Collection.toMutableList */
    public static <T> List<T> T(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** Map.toMutableMap */
    public static <K, V> Map<K, V> U(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** Iterable.toSet */
    public static <T> Set<T> W(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
