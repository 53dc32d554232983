package app.purchaseflow.error;

public final class ErrorLoggingConsumer<T> implements e0.b.b0.e_2
{
   @Override
   public void accept(Object error)
   {
      // Error callback for the bag refresh. Anything that is not a Throwable fails the cast.
      Throwable it = (Throwable)error;
      n.u.c.j.d(it, "it");
      l0.a.a.d.c(it);
   }
}
