package com.evdedex.maven.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.FocusChangeHandler;

/**
 * The card number field: digits only (at most 19). While it is not being edited the number shows
 * in groups of the card type's group size ("4111 1111 1111 1111"); the text itself stays the
 * plain digits.
 */
public final class CreditCardEditText extends AppCompatEditText {

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        setOnFocusChangeListener(new FocusChangeHandler(3, this));
    }

    /** Shows the digits grouped when focus leaves a non-empty field, and plain when it returns. */
    public static void formatOnFocusChanged(CreditCardEditText view, Editable text, boolean hasFocus, int groupSize) {
        view.setTransformationMethod(!hasFocus && text.length() > 0 ? new Grouping(groupSize) : null);
    }

    /** Displays a space after every groupSize characters. */
    static final class Grouping implements TransformationMethod {
        final int groupSize;

        Grouping(int groupSize) {
            this.groupSize = groupSize;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < source.length(); i++) {
                if (i > 0 && i % groupSize == 0) {
                    grouped.append(' ');
                }
                grouped.append(source.charAt(i));
            }
            return grouped;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        }
    }
}
