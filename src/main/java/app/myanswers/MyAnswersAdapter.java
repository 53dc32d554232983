/*
 * A RecyclerView adapter that creates a MyAnswerViewHolder for every position, whatever the view
 * type, and gives each holder the shared inflater and listener. Binding casts the item at the
 * position, taken from RecyclerAdapterBase's getItem, to MyAnswersItem, so that list must hold
 * only MyAnswersItem objects.
 */
package app.myanswers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.view.layout.RecyclerAdapterBase;

public final class MyAnswersAdapter extends RecyclerAdapterBase {
    public final MyAnswersListener listener;
    public final LayoutInflater inflater;

    public MyAnswersAdapter(LayoutInflater layoutInflater, MyAnswersListener listener) {
        this.inflater = layoutInflater;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAnswerViewHolder(inflater, parent, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        MyAnswerViewHolder holder = (MyAnswerViewHolder) recyclerViewHolder;
        MyAnswersItem item = (MyAnswersItem) getItem(position);
        holder.bind(item);
    }
}
