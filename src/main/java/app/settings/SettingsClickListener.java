/*
 * One listener class serves all five settings rows. The index given in SettingsFragment.initViews
 * selects the behavior, and target must be a SettingsFragment because every branch casts it.
 * Indexes 0, 1 and 4 dispatch a fixed routing action to the fragment's SettingsViewModel. Index 2
 * starts an asynchronous support-room request whose result opens a business room, and index 3
 * opens the privacy URL from string resources.
 */
package app.settings;

import android.view.View;

import app.catalog.MessageUtilsKt;
import app.message.source.room.BusinessRoomMapper;
import app.message.source.room.RoomRepository;
import app.mvi.ErrorLogger;

import com.evdedex.maven.android.R;

import e0.b.t;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 is profile, 2 is contact, 3 is terms and 4 is answers, matching the order in
     * initViews.
     */
    public final int index;
    public final Object target;

    public SettingsClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            ((SettingsViewModel) ((SettingsFragment) this.target).getViewStates()).dispatchRoutingAction(GoBackAction.INSTANCE);
        } else if (i == 1) {
            ((SettingsViewModel) ((SettingsFragment) this.target).getViewStates()).dispatchRoutingAction(ShowProfileAction.INSTANCE);
        } else if (i == 2) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) ((SettingsFragment) this.target).getViewStates();
            // The repository supplies the brand profile service and also constructs the
            // BusinessRoomMapper applied to its result.
            RoomRepository roomSource = settingsViewModel.roomSource;
            // Loads the brand profile with default arguments and maps it to a business room id
            t requestSupportRoom = MessageUtilsKt.requestSupportConfig$default(roomSource.brandProfileApiService, null, false, null, 7, null).l(new BusinessRoomMapper<>(roomSource));
            Intrinsics.checkNotNullExpressionValue(requestSupportRoom, "brandProfileApiService\n \u2026it), RoomType.BUSINESS) }");
            // ProfileRoomConsumer, attached through i, turns each resulting room id into an
            // OpenRoomAction dispatch on the same view model.
            t openRoom = requestSupportRoom.i(new ProfileRoomConsumer<>(settingsViewModel));
            Intrinsics.checkNotNullExpressionValue(openRoom, "roomSource.createDirectR\u2026d, RoomType.BUSINESS) } }");
            // addDisposable hands the subscription to the view model. Errors go to ErrorLogger,
            // and the success callback is empty because ProfileRoomConsumer has already navigated.
            settingsViewModel.addDisposable(openRoom.subscribe(room -> { }, error -> ErrorLogger.INSTANCE.invoke(error)));
        } else if (i == 3) {
            SettingsViewModel termsViewModel = (SettingsViewModel) ((SettingsFragment) this.target).getViewStates();
            // The URL is read from the fragment's resources on each click, not cached.
            String string = ((SettingsFragment) this.target).getResources().getString(R.string.settings_privacy_url);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.settings_privacy_url)");
            if (termsViewModel != null) {
                Intrinsics.checkNotNullParameter(string, "termsUrl");
                termsViewModel.dispatchRoutingAction(new NavigateToUrlAction(string));
            } else {
                throw null;
            }
        } else if (i == 4) {
            ((SettingsViewModel) ((SettingsFragment) this.target).getViewStates()).dispatchRoutingAction(OpenMyAnswersAction.INSTANCE);
        } else {
            throw null;
        }
    }
}
