package app.message.source;

/**
 * Single constant; its annotation value matches the constant name.
 */
public enum ShareKind {
    @e.j.e.t.b("SHARE_RECOMMENDATION")
    SHARE_RECOMMENDATION
}
