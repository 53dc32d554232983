package app.login.session;

public abstract class SessionScopeHolder {
    public i0.b.b.m.a scope;
    public final String scopeName;

    public SessionScopeHolder() {
        n.u.c.j.e("SESSION_SCOPE", "scopeName");
        this.scopeName = "SESSION_SCOPE";
    }

    /**
     * Closes the current scope, if any, and forgets it.
     */
    public void close() {
        i0.b.b.m.a currentScope = this.scope;
        if (currentScope != null) {
            // Locking on the scope keeps this close from interleaving with other code synchronized
            // on it.
            synchronized (currentScope) {
                currentScope.a();
                currentScope.i.a.b(currentScope);
            }
        }
        // Cleared even when no scope was open, so close can be called more than once.
        this.scope = null;
    }
}
