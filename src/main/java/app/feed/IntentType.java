/*
 * Two kinds of feed intent: recent purchases and product questions.
 */
package app.feed;

public enum IntentType {
    /**
     * Purchases
     */
    RECENTLY_PURCHASED,

    /**
     * Questions
     */
    QUESTION
}
