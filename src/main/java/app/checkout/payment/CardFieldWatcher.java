/*
 * Publishes, after every text edit, whether all card input fields hold at least one character.
 * afterTextChanged asks the fragment's cardInputFields function for the current list of fields and
 * scans them in order. It pushes the resulting flag to the isSubmitting subject of the fragment's
 * view states. The other two TextWatcher callbacks do nothing.
 */
package app.checkout.payment;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardFieldWatcher implements TextWatcher {
    public final PaymentFragment fragment;

    public CardFieldWatcher(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z;
        List<AppCompatEditText> iterable = (List) this.fragment.cardInputFields.invoke();
        boolean z2 = iterable instanceof Collection;
        // Starts true, so an empty field list publishes true; the first field with empty text
        // flips it to false and ends the loop.
        boolean z3 = true;
        if (!z2 || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    AppCompatEditText appCompatEditText = (AppCompatEditText) it.next();
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "it");
                    Editable text = appCompatEditText.getText();
                    // A field whose getText returns null makes checkNotNull throw rather than
                    // count as empty.
                    Intrinsics.checkNotNull(text);
                    Intrinsics.checkNotNullExpressionValue(text, "it.text!!");
                    if (text.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        z3 = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Example: fields holding "4111", "12" and "" publish false; once all three hold text,
        // true is published.
        this.fragment.getViewStates().isSubmitting.onNext(z3);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
