/*
 * Identity function over item lists that returns the very list it receives, shared as one
 * stateless INSTANCE.
 */
package app.feed;

import java.util.List;

import app.common.util.Item;

import io.reactivex.functions.Function;

public final class ListPassthrough<T, R> implements Function<List<Item>, List<Item>> {
  public static final ListPassthrough INSTANCE = new ListPassthrough<>();

  @Override public List<Item> apply(List<Item> it) {
    return it;
  }
}
