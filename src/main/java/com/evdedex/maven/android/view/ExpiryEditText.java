package com.evdedex.maven.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The card expiry field: month and year as four digits, MMYY (the payment screen splits the text
 * into two-digit chunks and corrects impossible months and past dates as they are typed).
 */
public final class ExpiryEditText extends AppCompatEditText {

    public ExpiryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }
}
