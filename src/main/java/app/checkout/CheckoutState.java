package app.checkout;

/**
 * Holds no members of its own; all checkout state comes from ScopeHolder. Koin builds it (one for
 * the app) when a purchase screen first asks for it, and it opens the purchase scope then, so
 * scopeId names a scope that exists before any CheckoutStore is looked up through it.
 */
public final class CheckoutState extends ScopeHolder {
    public CheckoutState() {
        openScope();
    }
}
