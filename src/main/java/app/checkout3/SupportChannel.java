/*
 * Single-constant enum whose only value is Support.
 */
package app.checkout3;

public enum SupportChannel {
    Support;

    private SupportChannel() {
    }
}
