/*
 * invoke passes i0 of the name SESSION_SCOPE, plus a ScopeModuleAction pointing back to this
 * object, to the declaration's b; whenever that action is invoked it calls block with its own
 * argument.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the session scope and runs the given block inside it.
 */
public final class ScopeDeclarationAction extends n.u.c.k implements n.u.b.l {
    public final n.u.b.l block;

    public ScopeDeclarationAction(n.u.b.l block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object value) {
        i0.b.b.i.a declaration = (i0.b.b.i.a) value;
        Intrinsics.checkNotNullParameter(declaration, "$receiver");
        declaration.b(n.a.a.a.y0.m.o1.c.i0("SESSION_SCOPE"), new ScopeModuleAction(this));
        return kotlin.Unit.INSTANCE;
    }
}
