package app.view.layout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Ref;

/**
 * Turns edits of the message input into typing notices: the first edit of non-empty text starts
 * typing (ActionCallbacks.onPrimaryAction); typing ends when the input is emptied or after
 * STOP_DELAY_MS without an edit (stopTyping).
 */
public final class TypingTextWatcher implements TextWatcher {
    public static final long STOP_DELAY_MS = 5000L;

    public final EditText editText;
    public final Ref.BooleanRef isTyping;
    public final ActionCallbacks callbacks;
    public final Runnable stopTyping;

    public TypingTextWatcher(EditText editText, Ref.BooleanRef isTyping, ActionCallbacks callbacks, Runnable stopTyping) {
        this.editText = editText;
        this.isTyping = isTyping;
        this.callbacks = callbacks;
        this.stopTyping = stopTyping;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        editText.removeCallbacks(stopTyping);
        if (text.length() == 0) {
            stopTyping.run();
            return;
        }
        if (!isTyping.element) {
            isTyping.element = true;
            callbacks.onPrimaryAction();
        }
        editText.postDelayed(stopTyping, STOP_DELAY_MS);
    }
}
