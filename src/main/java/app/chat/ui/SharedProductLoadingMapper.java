/*
 * A Kotlin function reference to the SharedProductLoading constructor that takes a boolean.
 */
package app.chat.ui;

import app.chat.ui.SharedProductState.SharedProductLoading;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SharedProductLoadingMapper extends FunctionReferenceImpl implements Function1 {
  public static final SharedProductLoadingMapper INSTANCE = new SharedProductLoadingMapper();

  public SharedProductLoadingMapper() {
    super(1, SharedProductLoading.class, "<init>", "<init>(Z)V", 0);
  }

  @Override
  public Object invoke(final Object o) {
    // Because of unboxing, a null argument throws NullPointerException and a non-Boolean throws
    // ClassCastException.
    final boolean p1 = (Boolean) o;
    return new SharedProductLoading(p1);
  }
}
