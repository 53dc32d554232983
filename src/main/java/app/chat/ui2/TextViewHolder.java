package app.chat.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Found on first access and then cached for the holder's lifetime.
     */
    public final Lazy textView$delegate;

    public TextViewHolder(View view) {
        super(view);
        this.textView$delegate = LazyKt.lazy(new TextViewHolder$textView$2(view));
    }

    /** The row's text: a day, or an event of the room. */
    public final TextView getDay() {
        return (TextView) this.textView$delegate.getValue();
    }
}
