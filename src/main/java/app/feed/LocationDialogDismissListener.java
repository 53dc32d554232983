/*
 * When the location dialog is dismissed, stores LOCATION_SHOWN and publishes false, so the view
 * model's LocationDialog state turns off.
 */
package app.feed;

import android.content.DialogInterface;

public final class LocationDialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface it) {
        FeedViewModel viewModel = this.owner.getViewModel();
        // commit writes synchronously, so a FeedViewModel created afterwards seeds its dialog flag
        // as false.
        viewModel.feedPreferences.sharedPreferences.edit().putBoolean("LOCATION_SHOWN", true).commit();
        viewModel.locationShownPublisher.onNext(false);
    }

    public LocationDialogDismissListener(FeedFragment feedFragment) {
        owner = feedFragment;
    }

    public final FeedFragment owner;
}
