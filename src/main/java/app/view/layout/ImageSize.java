package app.view.layout;

// Sizes for images.
public enum ImageSize {
    /**
     * Passed along with ActionType when picking a placeholder in ImageUpdateAction.
     */
    SMALL,
    MEDIUM,
    LARGE,
}
