/*
 * The kinds SnackBarItem can carry; REPORT_INTENT is the only one.
 */
package app.room.info2;

public enum SnackBarType {
    REPORT_INTENT
}
