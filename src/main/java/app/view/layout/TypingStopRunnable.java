/*
 * A delayed task that ends the typing state it shares through isTyping with TypingTextWatcher,
 * which posts it after each edit and removes it before the next.
 */
package app.view.layout;

import kotlin.jvm.internal.Ref;

/** Ends the user's typing: clears isTyping and tells the callbacks (onDismiss). */
public final class TypingStopRunnable implements Runnable {
    public final Ref.BooleanRef isTyping;
    public final ActionCallbacks callbacks;

    public TypingStopRunnable(Ref.BooleanRef isTyping, ActionCallbacks callbacks) {
        this.isTyping = isTyping;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // The check means a run outside a typing spell does nothing, so onDismiss fires once per
        // spell even if the task runs again.
        if (isTyping.element) {
            isTyping.element = false;
            callbacks.onDismiss();
        }
    }
}
