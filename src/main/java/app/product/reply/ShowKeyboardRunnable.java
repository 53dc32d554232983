/*
 * Runnable that ProductReplyFragment.initViews posts to the message field, so
 * ViewUtils.showKeyboard runs for it after setup returns.
 */
package app.product.reply;

import android.widget.EditText;

import app.view.layout.ViewUtils;

public final class ShowKeyboardRunnable implements Runnable {

    public final EditText editText;

    @Override
    public final void run() {
        ViewUtils.showKeyboard(this.editText);
    }

    public ShowKeyboardRunnable(EditText editText) {
        this.editText = editText;
    }
}
