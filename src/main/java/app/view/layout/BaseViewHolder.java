package app.view.layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row inflated from its own layout. bind shows one item; recycle runs when the row leaves
 * the screen, so the row can drop what the last item left on it (images, listeners).
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int layoutRes) {
        super(layoutInflater.inflate(layoutRes, parent, false));
    }

    public abstract void bind(T item);

    public void recycle() {
    }
}
