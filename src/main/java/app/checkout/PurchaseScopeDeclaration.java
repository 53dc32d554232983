/*
 * Wraps a declaration function. When invoked on a module, it passes "PURCHASE_SCOPE", through
 * c.i0, together with a ScopeDeclaration over this object, to module.b; that name matches
 * ScopeHolder's scopeName.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseScopeDeclaration extends n.u.c.k implements n.u.b.l {
    public final n.u.b.l declaration;

    public PurchaseScopeDeclaration(n.u.b.l declaration) {
        super(1);
        this.declaration = declaration;
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        module.b(n.a.a.a.y0.m.o1.c.i0("PURCHASE_SCOPE"), new ScopeDeclaration(this));
        return kotlin.Unit.INSTANCE;
    }
}
