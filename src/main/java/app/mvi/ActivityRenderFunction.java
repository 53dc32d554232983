/*
 * Renders each SharedProductState on MainActivity. An error state shows a snackbar with the
 * state's errorMessageRes, and a loading state passes its isLoading flag to ViewUtils.show for the
 * loading layout. BaseMviActivity builds one of these per subscription and wraps it in
 * ActivityConsumer, so emitted states arrive through invoke.
 */
package app.mvi;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.evdedex.maven.android.activities.MainActivity;

import app.resources.ids.ResourceIds;
import app.chat.ui.SharedProductState;
import app.view.layout.ViewUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

final class ActivityRenderFunction extends n.u.c.i implements l {

    ActivityRenderFunction(BaseMviActivity activity) {
        super(1, activity, BaseMviActivity.class, "render", "render(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // A null state throws here, before any cast.
        Intrinsics.checkNotNullParameter(p1, "p1");
        // The cast ties this function to MainActivity; any other BaseMviActivity subclass fails
        // with ClassCastException.
        MainActivity activity = (MainActivity) g_2;
        SharedProductState viewState = (SharedProductState) p1;
        // The error branch is checked first, so a state that matched both types would only show
        // the snackbar.
        if (viewState instanceof SharedProductState.SharedProductError) {
            SharedProductState.SharedProductError showMessage = (SharedProductState.SharedProductError) viewState;
            // The snackbar is shown on the container, anchored to the divider view.
            Snackbar snackbar = Snackbar.make((ConstraintLayout) activity.findViewCached(ResourceIds.container), showMessage.errorMessageRes, 0);
            snackbar.setAnchorView(activity.findViewCached(ResourceIds.bottom_navigation_horizontal_divider));
            snackbar.show();
        } else {
            // Only SharedProductError and SharedProductLoading are handled; any other state
            // throws, so a new state type needs a branch here.
            if (!(viewState instanceof SharedProductState.SharedProductLoading)) {
                throw new NoWhenBranchMatchedException();
            }
            FrameLayout layout = (FrameLayout) activity.findViewCached(ResourceIds.activity_main_loading);
            // The same layout is used for both true and false, so a later loading state with false
            // reverses an earlier true.
            ViewUtils.show(layout, ((SharedProductState.SharedProductLoading) viewState).isLoading);
        }
        // Unit is returned only to satisfy the function interface; ActivityConsumer rejects null.
        return Unit.INSTANCE;
    }

}
