package app.chat.ui;

import app.common.util.Strings;

import io.reactivex.functions.Predicate;

/**
 * Predicate that checks if the given share id is valid.
 */
public final class ShareIdPredicate<T> implements Predicate {
  public static final ShareIdPredicate INSTANCE = new ShareIdPredicate<>();

  @Override
  public final boolean test(final Object o) {
    final String it = (String) o;
    // Passes only names that are not blank and for which the "maven_consumer" check returns false.
    return Strings.isNotBlank(it) && !n.z.l.m(it, "maven_consumer", false, 2);
  }
}
