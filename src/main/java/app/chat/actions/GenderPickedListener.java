/*
 * Applies the gender picked in a dialog: on click it reads the shared index, looks up that entry
 * among the fragment's gender options and sends its string form to the view model.
 */
package app.chat.actions;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class GenderPickedListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // The index lives in a mutable Ref.IntRef, so the value read is the one current at click time,
    // not at construction; an index outside the options array throws
    // ArrayIndexOutOfBoundsException.
    owner.getViewStates().updateGender(owner.getGenderOptions()[genderIndex.element].toString());
  }

  public GenderPickedListener(final ProfileFragment owner, final Ref.IntRef genderIndex) {
    this.owner = owner;
    this.genderIndex = genderIndex;
  }

  public final ProfileFragment owner;
  public final Ref.IntRef genderIndex;
}
