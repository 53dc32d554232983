/*
 * Bridges a scope set to the stored declaration: invoke hands the set to module.declaration
 * unchanged, so that function runs each time invoke does, and then returns Unit.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeDeclaration extends n.u.c.k implements n.u.b.l {
    public final PurchaseScopeDeclaration module;

    public ScopeDeclaration(PurchaseScopeDeclaration purchaseScopeDeclaration) {
        super(1);
        this.module = purchaseScopeDeclaration;
    }

    @Override
    public Object invoke(Object obj) {
        i0.b.c.a scopeSet = (i0.b.c.a) obj;
        Intrinsics.checkNotNullParameter(scopeSet, "$receiver");
        this.module.declaration.invoke(scopeSet);
        return kotlin.Unit.INSTANCE;
    }
}
