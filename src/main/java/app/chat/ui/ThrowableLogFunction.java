/*
 * invoke casts its argument to Throwable, passes it to a.d.k and returns Unit; unlike
 * ErrorLogConsumer it makes no null check first. INSTANCE is shared because the function keeps no
 * state.
 */
package app.chat.ui;

import l0.a.a;

import kotlin.Unit;
import n.u.b.l;
import n.u.c.i;

public final class ThrowableLogFunction extends i
    implements l
{
  public static final ThrowableLogFunction INSTANCE = new ThrowableLogFunction();
  @Override
  public final Object invoke(
      Object t){
  Throwable throwable=(Throwable)t;
  a.d.k(throwable);
  return Unit.INSTANCE;
  }
  public ThrowableLogFunction()
  {
    super(1, a.class, "w", "w(Ljava/lang/Throwable;)V", 0);
  }
}
