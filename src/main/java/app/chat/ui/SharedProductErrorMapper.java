/*
 * A Kotlin function reference to the SharedProductError constructor that takes an int.
 */
package app.chat.ui;

import app.chat.ui.SharedProductState.SharedProductError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SharedProductErrorMapper extends FunctionReferenceImpl implements Function1 {
  public static final SharedProductErrorMapper INSTANCE = new SharedProductErrorMapper();

  public SharedProductErrorMapper() {
    super(1, SharedProductError.class, "<init>", "<init>(I)V", 0);
  }

  @Override
  public Object invoke(final Object o) {
    // Any Number is accepted and narrowed with intValue, so an Integer resource id passes
    // unchanged; a non-Number fails the cast.
    final int p1 = ((Number) o).intValue();
    return new SharedProductError(p1);
  }
}
