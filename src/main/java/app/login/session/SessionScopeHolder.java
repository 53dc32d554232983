/*
 * Base for holders of a Koin scope named SESSION_SCOPE: the name is fixed in the constructor,
 * while the public scope field starts null and close() shuts it and clears it.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;

public abstract class SessionScopeHolder {
    public org.koin.core.scope.Scope scope;
    public final String scopeName;

    public SessionScopeHolder() {
        Intrinsics.checkNotNullParameter("SESSION_SCOPE", "scopeName");
        this.scopeName = "SESSION_SCOPE";
    }

    /**
     * Closes the current scope, if any, and forgets it.
     */
    public void close() {
        org.koin.core.scope.Scope currentScope = this.scope;
        if (currentScope != null) {
            // Locking on the scope itself keeps this close from overlapping any other block
            // synchronized on the same scope.
            synchronized (currentScope) {
                currentScope.close();
            }
        }
        this.scope = null;
    }
}
