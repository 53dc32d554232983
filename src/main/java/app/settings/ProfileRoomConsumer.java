/*
 * Receives each room id from the support-room request and dispatches an OpenRoomAction for it
 * through the stored SettingsViewModel.
 */
package app.settings;

import e0.b.b0.e_2;

public final class ProfileRoomConsumer<T> implements e_2 {
    public final SettingsViewModel viewModel;

    public ProfileRoomConsumer(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override // e0.b.b0.e_2
    public void accept(Object obj) {
        // The emitted value is cast to String, so any other type throws ClassCastException.
        this.viewModel.dispatchRoutingAction(new OpenRoomAction((String) obj));
    }
}
