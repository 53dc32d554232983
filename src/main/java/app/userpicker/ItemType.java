/*
 * Four constants, whose ordinals run from INDEX at 0 through USER and DIVIDER to BUSINESS at 3.
 */
package app.userpicker;

public enum ItemType {
    INDEX,
    USER,
    DIVIDER,
    BUSINESS
}
