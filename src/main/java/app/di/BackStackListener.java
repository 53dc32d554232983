/*
 * Reacts to back stack changes on behalf of FlowRouter, with kind choosing between two behaviours.
 * Kind 0 publishes the new top entry's name through the router's ShowTopScreenUseCase. Kind 1
 * publishes OnTopChangedEvent.EMPTY when no fragment is on top, and otherwise reports the top
 * fragment and its entry name to analytics. FlowRouter registers one listener of each kind on its
 * FragmentManager.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.events.AnalyticsTracker;
import app.catalog.MessageUtilsKt;
import app.retry.NoOpAction;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Only 0 and 1 are handled; any other value makes onBackStackChanged throw.
     */
    public final int kind;
    /**
     * Stored as Object and cast to FlowRouter on every change, so it must be a FlowRouter.
     */
    public final Object router;
    /**
     * Likewise cast to FragmentManager on each change; both helpers below read the stack from it.
     */
    public final Object fragmentManager;

    @Override
    public final void onBackStackChanged() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // A null result means there is no back stack fragment on top, and that is the only
            // case in which the empty event is sent.
            Fragment fragment = MessageUtilsKt.peekBackStackFragment((FragmentManager) this.fragmentManager);
            if (fragment == null) {
                // The returned subscription is only null-checked. Errors from the use case go to
                // ErrorLogConsumer instead of being thrown into the fragment manager.
                Intrinsics.checkNotNullExpressionValue(((FlowRouter) this.router).onTopChangedEventUseCase.showTopScreen(OnTopChangedEvent.EMPTY).subscribe(NoOpAction.instance, new ErrorLogConsumer<>()), "subscribe({}) { onError(it) }");
            } else {
                FragmentManager.BackStackEntry entry = MessageUtilsKt.peekBackStack((FragmentManager) this.fragmentManager);
                if (entry != null) {
                    FlowRouter flowRouter = (FlowRouter) this.router;
                    AnalyticsTracker analyticsTracker = flowRouter.analytics;
                    AppCompatActivity activity = flowRouter.activity;
                    String name = entry.getName();
                    // An entry without a name fails here, so every entry that reaches screen
                    // tracking must carry a name.
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNullExpressionValue(name, "it.name!!");
                    analyticsTracker.trackScreen(activity, fragment, name);
                }
            }
            return;
        }
        // Kind 0 sends nothing when there is no top entry; kind 1 covers that case with the empty
        // event.
        FragmentManager.BackStackEntry entry = MessageUtilsKt.peekBackStack((FragmentManager) this.fragmentManager);
        if (entry != null) {
            Intrinsics.checkNotNullExpressionValue(((FlowRouter) this.router).onTopChangedEventUseCase.showTopScreen(new OnTopChangedEvent(entry.getName())).subscribe(NoOpAction.instance, new ErrorLogger<>()),
                    "subscribe({}) { onError(it) }");
        }
    }

    public BackStackListener(int kind, Object router, Object fragmentManager) {
        this.kind = kind;
        this.router = router;
        this.fragmentManager = fragmentManager;
    }
}
