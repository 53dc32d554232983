package com.evdedex.maven.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.FocusChangeHandler;

/**
 * The card security code field: three or four digits, hidden behind dots while it is not being
 * edited.
 */
public final class CvcEditText extends AppCompatEditText {

    public CvcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        setOnFocusChangeListener(new FocusChangeHandler(4, this));
    }

    /** Hides a typed code when focus leaves the field and shows it again when focus returns. */
    public static void onFocusChanged(CvcEditText view, Editable text, boolean hasFocus) {
        view.setTransformationMethod(!hasFocus && text.length() > 0 ? PasswordTransformationMethod.getInstance() : null);
    }
}
