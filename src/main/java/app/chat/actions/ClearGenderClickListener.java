/*
 * Handles a dialog button click by passing null to the owning profile fragment's view states as
 * the new gender. The dialog and the button index are not consulted.
 */
package app.chat.actions;

import android.content.DialogInterface;

/** The gender picker's Clear button: removes the user's gender. */
public final class ClearGenderClickListener implements DialogInterface.OnClickListener {
    public final ProfileFragment owner;

    public ClearGenderClickListener(final ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        owner.getViewStates().updateGender((String) null);
    }
}
