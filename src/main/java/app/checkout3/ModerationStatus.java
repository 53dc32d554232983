package app.checkout3;

/**
 * The annotated strings drop the underscore and upper case, e.g. PRE_MODERATION pairs with
 * PreModeration. Keep each pair in step when renaming.
 */
public enum ModerationStatus {
    @e.j.e.t.b("Approve") APPROVE,
    @e.j.e.t.b("Deny") DENY,
    @e.j.e.t.b("Offensive") OFFENSIVE,
    @e.j.e.t.b("PreModeration") PRE_MODERATION
}
