package app.view.layout;

/**
 * Layout settings of the chat input shared by the room screens: the height the attachment picker
 * may take in place of the keyboard, in pixels; 0 while unknown, and the picker then opens above
 * the input.
 */
public final class ChatViewModel {
    public int maxPickerHeight;
    /**
     * Whether the soft keyboard is showing (false until the activity reports otherwise); the
     * commerce screens hide their call-to-action bar while it is.
     */
    public final e0.b.d0.a<Boolean> keyboardShown = e0.b.d0.a.P(false);
}
