/*
 * Selectable option row. The constructor inflates item_product_details_option into the view itself
 * and sets a selectable white background. The value field holds the option string and must be set
 * before it is read.
 */
package app.productdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.maven.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProductOptionView extends ConstraintLayout {
    public HashMap _$_findViewCache;
    public String value;

    public ProductOptionView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.item_product_details_option, this, true);
        setBackground(AppCompatResources.getDrawable(context, R.drawable.selectable_white));
    }

    public final String getValue() {
        String str = this.value;
        if (str != null) {
            return str;
        }
        // Reading value before setValue has been called throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }

    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    /**
     * Caches child lookups by id in a map created on first use. An id that resolves to null is
     * stored as null, so it is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
