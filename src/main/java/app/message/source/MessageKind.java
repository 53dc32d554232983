package app.message.source;

/**
 * Each constant's annotation value is identical to its name.
 */
public enum MessageKind {
    @e.j.e.t.b("MESSAGE")
    MESSAGE,
    @e.j.e.t.b("EVENT")
    EVENT
}
