/*
 * Joins two item lists with Kotlin's plus, which returns a new list holding all of currentState
 * followed by all of newList; for example, [a, b] and [c] give [a, b, c].
 */
package app.feed;

import java.util.List;

import app.common.util.Item;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

public final class ListMerger<T1, T2, R> implements BiFunction<List<Item>, List<Item>, List<Item>> {
  public static final ListMerger INSTANCE = new ListMerger<>();

  @Override public List<Item> apply(List<Item> currentState, List<Item> newList) {
    return CollectionsKt.plus(currentState, newList);
  }
}
