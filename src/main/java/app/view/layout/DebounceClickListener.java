package app.view.layout;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a click on to the action, unless the last click it handed on is less than
 * debounceTime milliseconds ago (setOnClickListenerWithDebounce).
 */
public final class DebounceClickListener implements View.OnClickListener {
    public final long debounceTime;
    public final Function1<? super View, Unit> action;
    private long lastClickTime = Long.MIN_VALUE;

    public DebounceClickListener(long debounceTime, Function1<? super View, Unit> action) {
        this.debounceTime = debounceTime;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != Long.MIN_VALUE && now - lastClickTime < debounceTime) {
            return;
        }
        lastClickTime = now;
        action.invoke(view);
    }
}
