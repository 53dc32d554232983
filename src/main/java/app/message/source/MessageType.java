package app.message.source;

public enum MessageType {
    @e.j.e.t.b("m.text")
    TEXT,
    @e.j.e.t.b("m.image")
    IMAGE,
    @e.j.e.t.b("m.video")
    VIDEO,
    @e.j.e.t.b("m.file")
    FILE,
    @e.j.e.t.b("m.audio")
    AUDIO,
    /**
     * These three constants carry no annotation, unlike the m.* constants above.
     */
    RICH_CONTENT,
    PRODUCT_CARD,
    PRODUCT_REPLY_CARD
}
