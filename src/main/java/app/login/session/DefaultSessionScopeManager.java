/*
 * Concrete SessionScopeHolder that declares no members of its own, so it behaves exactly as its
 * base class.
 */
package app.login.session;

public final class DefaultSessionScopeManager extends SessionScopeHolder {
}
