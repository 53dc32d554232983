package app.structuredcontent.ui;

/**
 * A callback to notify when a SC element is clicked
 */
public interface ActionCallback {
    /**
     * Quick-reply buttons fire this after their actions have been performed.
     */
    void onAction();
}
