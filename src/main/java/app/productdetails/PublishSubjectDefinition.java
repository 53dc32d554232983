/*
 * Supplies a fresh e0.b.d0.c on each call of f, so no two callers share one; scope and parameters
 * only pass null checks.
 */
package app.productdetails;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;

public final class PublishSubjectDefinition extends k implements p<i0.b.b.m.a, i0.b.b.j.a, e0.b.d0.c> {
	public static final PublishSubjectDefinition INSTANCE = new PublishSubjectDefinition();

	public PublishSubjectDefinition() {
		super(2);
	}

	public final e0.b.d0.c f(i0.b.b.m.a scope, i0.b.b.j.a parameters) {
		Intrinsics.checkNotNullParameter(scope, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		return new e0.b.d0.c<>();
	}
}
