/*
 * Finds a country row's text view on demand, for CountryViewHolder's lazy fields.
 */
package app.contact.filter;

import android.view.View;
import android.widget.TextView;

import app.resources.ids.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up a row's text view: 0 for the dialling code, 1 for the country name.
 */
public final class TextViewLookup extends Lambda<TextView> implements Function0<TextView> {
    public final int mode;
    public final Object target;

    public TextViewLookup(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final TextView invoke() {
        // Each invoke runs findViewById again, and the holder keeps the result in Lazy fields; the
        // target must be a View or the cast fails.
        switch (this.mode) {
            case 0:
                return (TextView) ((View) this.target).findViewById(ResourceIds.item_country_code);
            case 1:
                return (TextView) ((View) this.target).findViewById(ResourceIds.item_country_name);
            default:
                // Any other mode throws NullPointerException.
                throw null;
        }
    }
}
