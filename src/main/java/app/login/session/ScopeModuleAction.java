/*
 * Inner half of ScopeDeclarationAction: invoke casts its argument to i0.b.c.a, rejects null and
 * runs the parent's block on it, returning Unit whatever the block returns.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeModuleAction extends n.u.c.k implements n.u.b.l {
    public final ScopeDeclarationAction parentAction;

    public ScopeModuleAction(ScopeDeclarationAction scopeDeclarationAction) {
        super(1);
        this.parentAction = scopeDeclarationAction;
    }

    @Override
    public Object invoke(Object value) {
        i0.b.c.a module = (i0.b.c.a) value;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        this.parentAction.block.invoke(module);
        return kotlin.Unit.INSTANCE;
    }
}
