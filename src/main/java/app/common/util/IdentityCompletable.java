/*
 * Returns its e0.b.b argument unchanged after a null check, and the shared INSTANCE gives callers
 * a do-nothing transformer without allocating one.
 */
package app.common.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityCompletable extends n.u.c.k implements n.u.b.l<e0.b.b, e0.b.b> {
  public static final IdentityCompletable INSTANCE = new IdentityCompletable();

  public IdentityCompletable() {
    super(1);
  }

  public final e0.b.b invoke(e0.b.b it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return it;
  }
}
