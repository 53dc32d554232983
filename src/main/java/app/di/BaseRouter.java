package app.di;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of FlowRouter: the fragment manager whose back stack it changes, the set of page tags, and
 * the time of the last throttled action. Stack changes run on the main thread.
 */
public abstract class BaseRouter {
    public final FragmentManager fragmentManager;
    public final TagSetProvider pages;
    public long lastRunMillis;

    public BaseRouter(FragmentManager fragmentManager, TagSetProvider pages) {
        this.fragmentManager = fragmentManager;
        this.pages = pages;
    }

    /**
     * On the main thread the action runs before this returns; from any other thread it is posted
     * to the main thread.
     */
    public final void runAction(Function0<?> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(new FunctionRunnable(action::invoke));
        }
    }

    /**
     * Pops the back stack down to and including the entry named tag; nothing happens when no entry
     * has that name.
     */
    public final void popTo(String tag) {
        runAction(() -> {
            fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return Unit.INSTANCE;
        });
    }
}
