package com.evdedex.maven.android.view.elevationtoolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.view.scroll.IntegerListenable;
import app.view.scroll.ScrollStateListener;

import kotlin.Unit;
import n.u.b.l;

/**
 * A RecyclerView that reports its vertical scroll offset in pixels (0 at the top of the list) to
 * a listener after every scroll, so that a toolbar above it can show its elevation only while the
 * list is scrolled.
 */
public class RecyclerViewWithScrollState extends RecyclerView implements IntegerListenable {
    private l<? super Integer, Unit> listener;

    public RecyclerViewWithScrollState(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new ScrollStateListener(this));
    }

    @Override
    public void setListener(l<? super Integer, Unit> listener) {
        this.listener = listener;
        updateScrollState(this);
    }

    public static void updateScrollState(RecyclerViewWithScrollState view) {
        if (view.listener != null) {
            view.listener.invoke(view.computeVerticalScrollOffset());
        }
    }
}
