/*
 * Reacts to focus changes on checkout and shopping bag input fields; the kind chooses which field
 * type the target is cast to. A quantity field reports its parsed number when it loses focus, and
 * the two address kinds fire their callbacks when focus arrives. The card number and CVC kinds
 * reformat their text through static helpers on every change. Kinds above 4 throw a
 * NullPointerException.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import app.card.CardType;
import com.evdedex.maven.android.features.shoppingbag.ui.QuantityEditText;
import com.evdedex.maven.android.features.yourinformation.CustomerAddressView;
import com.evdedex.maven.android.view.CreditCardEditText;
import com.evdedex.maven.android.view.CvcEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /** Selects which of the merged handlers runs. */
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        Editable text;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Only gaining focus counts here, and an unset onAddressCleared callback is
                    // skipped without error.
                    if (hasFocus) {
                        Function0<Unit> onAddressCleared = ((CustomerAddressView) this.target).onAddressCleared;
                        if (onAddressCleared != null) {
                            onAddressCleared.invoke();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (i == 3) {
                    // The text is read twice, once as the Editable to format and once as a String
                    // for card detection; null text skips formatting entirely.
                    Editable text2 = ((CreditCardEditText) this.target).getText();
                    if (text2 != null) {
                        Intrinsics.checkNotNullExpressionValue(text2, "text ?: return@setOnFocusChangeListener");
                        CreditCardEditText creditCardEditText = (CreditCardEditText) this.target;
                        String valueOf = String.valueOf(((CreditCardEditText) creditCardEditText).getText());
                        Intrinsics.checkNotNullParameter(valueOf, "cc");
                        // The first card type whose pattern matches decides the grouping, else UNKNOWN.
                        CardType[] values = CardType.values();
                        for (CardType cardType : values) {
                            if (cardType.getDetectRegex().matches(valueOf)) {
                                CardType matchedType = cardType;
                                // formatOnFocusChanged gets the focus state and the matched type's
                                // group size, so the grouping depends only on the text present at
                                // this moment.
                                CreditCardEditText.formatOnFocusChanged(creditCardEditText, text2, hasFocus, matchedType.getGroupSize());
                                return;
                            }
                        }
                        CardType unknownType = CardType.UNKNOWN;
                        CreditCardEditText.formatOnFocusChanged(creditCardEditText, text2, hasFocus, unknownType.getGroupSize());
                        return;
                    }
                    return;
                } else if (i == 4) {
                    Editable text3 = ((CvcEditText) this.target).getText();
                    if (text3 != null) {
                        Intrinsics.checkNotNullExpressionValue(text3, "text ?: return@setOnFocusChangeListener");
                        // CVC formatting needs no card type; only the text and the focus state are
                        // passed on.
                        CvcEditText.onFocusChanged((CvcEditText) this.target, text3, hasFocus);
                        return;
                    }
                    return;
                } else {
                    throw null;
                }
            } else if (hasFocus) {
                Function0<Unit> onEditingDone = ((CustomerAddressView) this.target).onEditingDone;
                if (onEditingDone != null) {
                    onEditingDone.invoke();
                }
            }
        } else if ((text = ((QuantityEditText) this.target).getText()) != null) {
            Intrinsics.checkNotNullExpressionValue(text, "text ?: return@setOnFocusChangeListener");
            // The quantity is reported only when focus leaves the field, so edits are not reported
            // while the user is still typing.
            if (hasFocus) {
                return;
            }
            QuantityEditText.QuantityListener quantityListener = ((QuantityEditText) this.target).listener;
            // If the listener is unset, a blur throws UninitializedPropertyAccessException before
            // the text is parsed.
            if (quantityListener != null) {
                String content = text.toString();
                int quantity = 0;
                // Empty text counts as 0. "12" gives 12, while "1a", or a value past Int range
                // such as "3000000000", makes toIntOrNull return null and throws
                // IllegalStateException.
                boolean isEmpty = !(content.length() > 0);
                if (!isEmpty) {
                    Integer parsed = StringsKt.toIntOrNull(content);
                    if (parsed != null) {
                        quantity = parsed.intValue();
                    } else {
                        throw new IllegalStateException("Editable is not an integer");
                    }
                }
                quantityListener.onQuantityChanged(quantity);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}
