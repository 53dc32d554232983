package e.a.a.a.event;

/**
 * Type of a custom event.
 */
public enum EventType {
    /**
     * The annotation string differs from the constant name, and renaming THANK_YOU leaves that
     * string unchanged.
     */
    @com.google.gson.annotations.SerializedName("INTENT_THANK_FROM_USER_WITH_CONTENT")
    THANK_YOU
}
