/*
 * Holds one country row: its name and code views are found lazily, and a click passes the row's
 * iso code to the callback the holder was built with.
 */
package app.contact.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final Lazy codeView;
    public final Lazy nameView;
    /**
     * Must be assigned before the row can be clicked, because the listener reads it at click time.
     */
    public String iso;

    public CountryViewHolder(View view, Function1<? super String, Unit> onCountryClicked) {
        super(view);
        this.nameView = e0.a.a.a.b.A2(new TextViewLookup(1, view));
        this.codeView = e0.a.a.a.b.A2(new TextViewLookup(0, view));
        this.itemView.setOnClickListener(new Listener(onCountryClicked));
    }

    final class Listener implements View.OnClickListener {
        final Function1 onCountryClicked;

        Listener(Function1 onCountryClicked) {
            this.onCountryClicked = onCountryClicked;
        }

        @Override
        public final void onClick(View view) {
            Function1 callback = this.onCountryClicked;
            String selectedIso = CountryViewHolder.this.iso;
            if (selectedIso != null) {
                callback.invoke(selectedIso);
            } else {
                // An unset iso throws UninitializedPropertyAccessException naming the property
                // instead of passing null on.
                Intrinsics.throwUninitializedPropertyAccessException("iso");
                throw null;
            }
        }
    }

}
