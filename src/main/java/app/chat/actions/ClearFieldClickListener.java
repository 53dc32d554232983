/*
 * On a dialog click, saves null for the profile field given at construction through
 * ProfileFragment's companion saveField, the counterpart of SaveFieldClickListener, which saves
 * only non-empty text.
 */
package app.chat.actions;

import android.content.DialogInterface;

public final class ClearFieldClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    ProfileFragment.Companion.saveField(owner, field, (String) null);
  }

  public ClearFieldClickListener(final ProfileFragment owner, final ProfileField field) {
    this.owner = owner;
    this.field = field;
  }

  public final ProfileFragment owner;
  public final ProfileField field;
}
