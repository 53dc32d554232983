package app.view.layout;

// Styles used when resolving an image placeholder.
public enum ActionType {
    /**
     * Passed along with ImageSize when RoomImageView resolves a placeholder.
     */
    INTENT,
    BUSINESS,
    DEFAULT,
}
