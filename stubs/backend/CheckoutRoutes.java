package backend;

/** Checkouts, shipping, discounts, gift cards, cards and payments (CheckoutApi) of the back end's stand-in. */
final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static void register(Backend backend, Store store) {
    }
}
