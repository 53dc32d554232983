package com.evdedex.maven.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdedex.maven.android.R;

import java.util.HashMap;

import app.resources.ids.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bar at the bottom of the commerce screens: a title line (a total or subtotal), a subtitle
 * line (a tax note or a message, hidden when empty), a primary button and a secondary button that
 * shows only once it has a click listener.
 */
public final class CallToActionView extends LinearLayout {
    public HashMap<Integer, View> viewCache;

    public CallToActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_call_to_action, this, true);
        // Each screen names its buttons in its layout (primaryButtonText, secondaryButtonText).
        android.content.res.TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CallToActionView);
        String primaryText = attributes.getString(R.styleable.CallToActionView_primaryButtonText);
        if (primaryText != null) {
            setPrimaryButtonText(primaryText);
        }
        String secondaryText = attributes.getString(R.styleable.CallToActionView_secondaryButtonText);
        if (secondaryText != null) {
            ((Button) findCachedViewById(ResourceIds.call_to_action_secondary_button)).setText(secondaryText);
        }
        attributes.recycle();
    }

    public final void setOnPrimaryButtonClickListener(final Function0<Unit> listener) {
        findCachedViewById(ResourceIds.call_to_action_primary_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.invoke();
            }
        });
    }

    public final void setOnSecondaryButtonClickListener(final Function0<Unit> listener) {
        View secondaryButton = findCachedViewById(ResourceIds.call_to_action_secondary_button);
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.invoke();
            }
        });
    }

    public final void setPrimaryButtonEnabled(boolean enabled) {
        findCachedViewById(ResourceIds.call_to_action_primary_button).setEnabled(enabled);
    }

    public final void setPrimaryButtonText(String text) {
        ((Button) findCachedViewById(ResourceIds.call_to_action_primary_button)).setText(text);
    }

    /** Shows the icon after the primary button's text. */
    public final void setPrimaryButtonIcon(int drawableRes) {
        ((Button) findCachedViewById(ResourceIds.call_to_action_primary_button)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    /** The title line, already formatted by the caller. */
    public final void setTotal(String total) {
        ((TextView) findCachedViewById(ResourceIds.call_to_action_title)).setText(total);
    }

    /** The subtitle line in the given colour; a null or empty text hides it. */
    public final void setSubtitle(String text, int colorRes) {
        TextView subtitle = (TextView) findCachedViewById(ResourceIds.call_to_action_subtitle);
        subtitle.setText(text);
        subtitle.setTextColor(getContext().getColor(colorRes));
        subtitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** setSubtitle with the colour left at its default (mask bit 2): the grey note colour. */
    public static void setSubtitle$default(CallToActionView view, String text, int colorRes, int mask) {
        view.setSubtitle(text, (mask & 2) != 0 ? R.color.silver_darker_40 : colorRes);
    }

    /** Shows or hides the whole bar. */
    public final void setShown(boolean shown) {
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public final View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
