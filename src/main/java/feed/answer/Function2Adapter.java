/*
 * Adapts a two-argument function to e0.b.b0.c by forwarding a to f.
 */
package feed.answer;

public final class Function2Adapter implements e0.b.b0.c {
   public final n.u.b.p function;

   public Function2Adapter(n.u.b.p function) {
      this.function = function;
   }

   public final Object a(Object t1, Object t2) {
      return this.function.f(t1, t2);
   }
}
