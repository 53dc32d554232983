package com.evdedex.maven.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box whose state can also be set from code without notifying its
 * OnCheckedChangeListener, so a state that comes from the view model is not sent back to it as a
 * user choice.
 */
public final class BetterCheckBox extends AppCompatCheckBox {
    private OnCheckedChangeListener listener;

    public BetterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Sets the checked state without calling the listener. */
    public final void setIsCheckedSilently(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
