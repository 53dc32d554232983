package app.checkout3;

import e.j.e.t.b;

/**
 * MavenAnswer.status holds one of these, or null.
 */
public enum DeliveryStatus {
    @b("Delivered")
    DELIVERED,
    @b("Undelivered")
    UNDELIVERED
}
