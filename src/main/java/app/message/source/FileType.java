package app.message.source;

/**
 * The only file kind a MavenEventFile can carry.
 */
public enum FileType {
    @e.j.e.t.b("image") IMAGE,
}
