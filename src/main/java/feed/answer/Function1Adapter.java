/*
 * Adapts a one-argument function to e0.b.b0.i by forwarding apply to invoke.
 */
package feed.answer;

public final class Function1Adapter implements e0.b.b0.i {
   public final n.u.b.l function;

   public Function1Adapter(n.u.b.l function) {
      this.function = function;
   }

   public final Object apply(Object t) {
      return this.function.invoke(t);
   }
}
