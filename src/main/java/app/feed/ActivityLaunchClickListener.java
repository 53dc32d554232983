package app.feed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Any button of the dialog starts the activity, since the button index is never read.
 */
public final class ActivityLaunchClickListener implements DialogInterface.OnClickListener {
    public final FeedFragment fragment;

    public ActivityLaunchClickListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedFragment feedFragment = this.fragment;
        // The intent is read at click time, not when the listener is built.
        feedFragment.startActivity(feedFragment.getAppSettingsIntent());
    }
}
