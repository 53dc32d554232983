package app.checkout3;

/**
 * Constant names are upper case, while their annotated strings are capitalized words. Keep each
 * pair in step when renaming.
 */
public enum IntentStatus {
    @e.j.e.t.b("Create") CREATE,
    @e.j.e.t.b("Open") OPEN,
    @e.j.e.t.b("Resolve") RESOLVE,
    @e.j.e.t.b("Cancel") CANCEL
}
