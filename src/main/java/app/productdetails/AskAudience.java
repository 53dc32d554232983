/*
 * Audience choices; ClickListener names its picker items after these constants.
 */
package app.productdetails;

public enum AskAudience {
    BUSINESS,
    CONSUMER;
}
