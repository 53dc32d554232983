package com.evdedex.maven.android.view.elevationtoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.view.scroll.IntegerListenable;

import kotlin.Unit;
import n.u.b.l;

/**
 * A ScrollView that reports its vertical scroll offset in pixels (0 at the top) to a listener
 * after every scroll, as RecyclerViewWithScrollState does for lists, so that a toolbar above it
 * can show its elevation only while the content is scrolled.
 */
public class ScrollViewWithScrollState extends ScrollView implements IntegerListenable {
    private l<? super Integer, Unit> listener;

    public ScrollViewWithScrollState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setListener(l<? super Integer, Unit> listener) {
        this.listener = listener;
        if (listener != null) {
            listener.invoke(getScrollY());
        }
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (listener != null) {
            listener.invoke(top);
        }
    }
}
