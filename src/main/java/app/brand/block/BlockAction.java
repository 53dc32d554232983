/*
 * Closed set of two actions, block and unblock, with no other members.
 */
package app.brand.block;

public enum BlockAction {
    BLOCK,
    UNBLOCK
}
