package app.message.source;

/**
 * Single constant whose annotation value equals its name.
 */
public enum CardType {
    @e.j.e.t.b("PRODUCT_CARD")
    PRODUCT_CARD
}
