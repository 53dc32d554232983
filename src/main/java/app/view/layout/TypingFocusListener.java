package app.view.layout;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Keeps hasFocus in step with the message input's focus. Leaving the input ends the user's typing
 * (ActionCallbacks.onDismiss).
 */
public final class TypingFocusListener implements View.OnFocusChangeListener {
    public final Ref.BooleanRef hasFocus;
    public final ActionCallbacks callbacks;

    public TypingFocusListener(Ref.BooleanRef hasFocus, ActionCallbacks callbacks) {
        this.hasFocus = hasFocus;
        this.callbacks = callbacks;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        hasFocus.element = focused;
        if (!focused) {
            callbacks.onDismiss();
        }
    }
}
