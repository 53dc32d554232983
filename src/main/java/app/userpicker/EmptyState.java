/*
 * Three constants, whose ordinals run from NO_CONTACTS at 0 to NO_RESULTS at 2.
 */
package app.userpicker;

public enum EmptyState {
    NO_CONTACTS,
    PERMISSION_DENIED,
    NO_RESULTS
}
