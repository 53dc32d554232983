/*
 * When the dialog button is pressed, clears the stored birthday by passing null to the view
 * model's birthday update.
 */
package app.chat.actions;

import android.content.DialogInterface;

public final class ClearBirthdayClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    owner.getViewStates().updateBirthday((String) null);
  }

  public ClearBirthdayClickListener(final ProfileFragment owner) {
    this.owner = owner;
  }

  public final ProfileFragment owner;
}
