/*
 * Runnable that resets the StartActivity window's system UI flags and then shows the
 * activity_start_container frame through ViewUtils.show. It keeps the activity given to its
 * constructor and repeats the same two steps on every run.
 */
package e.a.a.a.a.sms;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.resources.ids.ResourceIds;
import app.view.layout.ViewUtils;

import com.evdedex.maven.android.activities.start.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetWindowUiFlags implements Runnable {
    public final StartActivity activity;

    public ResetWindowUiFlags(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this$resetWindowUiFlags");
        // Android allows view changes only on the UI thread, so run has to execute there.
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Only the light status bar flag stays set.
        decorView.setSystemUiVisibility(8192);
        // The container is looked up again on each run rather than kept in a field.
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(ResourceIds.activity_start_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "activity_start_container");
        ViewUtils.show(frameLayout, true);
    }
}
