/*
 * Hides the soft keyboard when the quantity field's editor action is Done and consumes that
 * action; every other action is left to default handling.
 */
package app.shoppingbag.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdedex.maven.android.features.shoppingbag.ui.QuantityEditText;

import app.view.layout.ViewUtils;

public final class QuantityEditorActionListener implements TextView.OnEditorActionListener {

    public final QuantityEditText editText;

    public QuantityEditorActionListener(QuantityEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideKeyboard(this.editText);
            return true;
        }
        // Returning false lets the framework handle any other action normally.
        return false;
    }
}
