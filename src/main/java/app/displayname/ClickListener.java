package app.displayname;

import android.view.View;
import android.widget.EditText;


import app.mvi.BaseViewModel;
import app.resources.ids.ResourceIds;

import com.evdedex.maven.android.R;

/**
 * Shared click handler: index 0 submits the display name, 1 opens the media picker, 2 goes back.
 */
public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any index other than 0, 1 or 2 throws.
                    throw null;
                }
                DisplayNamePresenter presenter = ((SetDisplayNameFragment) this.target).getViewStates();
                // Same rule as onBackPressed: nothing happens while the promo is shown.
                if (!presenter.showPromo) {
                    presenter.dispatchRoutingAction(FinishActivityRef.INSTANCE);
                }
                return;
            }
            SetDisplayNameFragment fragment = (SetDisplayNameFragment) this.target;
            // The option strings and their listener are set on the dialog params before the dialog
            // is shown.
            e.j.a.b.y.b dialogBuilder = new e.j.a.b.y.b(fragment.requireContext(), 0);
            dialogBuilder.i(R.string.profile_media_picker_title);
            String[] options = fragment.getResources().getStringArray(R.array.media_picker_options);
            RateDialogListener optionListener = new RateDialogListener(fragment);
            dialogBuilder.setItems(options, optionListener);
            dialogBuilder.d();
            return;
        }
        DisplayNamePresenter presenter = ((SetDisplayNameFragment) this.target).getViewStates();
        EditText editText = (EditText) ((SetDisplayNameFragment) this.target).getViewById(ResourceIds.display_name_input);
        // The text is sent as typed; blank input is kept out only by the continue button being
        // disabled.
        String displayName = editText.getText().toString();
        e0.b.b updateName = e0.b.b.of(presenter.currentUserSource.updateDisplayName2(displayName));
        String roomId = presenter.campaignRoomIdBox.take();
        // with a campaign room the matching page is opened after the update, otherwise nothing is chained
        // The name screens close before the campaign room opens: closing them pops all above them.
        e0.b.b submit = updateName.g(new CloseNameChangeRunnable(presenter)).c(roomId != null
                ? presenter.roomSource.getRoom(roomId).u().m(new ChatsRouteMapper<>(roomId, presenter))
                : e0.b.c0.e.a.d.a);
        presenter.execute(submit);
    }
}
