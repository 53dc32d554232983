/*
 * When the dialog button is pressed, saves the text typed into a dialog's EditText for one profile
 * field through ProfileFragment's companion saveField.
 */
package app.chat.actions;

import android.content.DialogInterface;
import android.widget.EditText;

public final class SaveFieldClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    final String editText = this.editText.getText().toString();
    // Empty text is skipped, so clearing a field goes through ClearFieldClickListener; whitespace
    // such as a single space has length 1 and is saved.
    if (editText.length() > 0)
      ProfileFragment.Companion.saveField(owner, field, editText);
  }

  public SaveFieldClickListener(final ProfileFragment owner, final EditText editText, final ProfileField field) {
    this.owner = owner;
    this.editText = editText;
    this.field = field;
  }

  public final ProfileFragment owner;
  public final EditText editText;
  public final ProfileField field;
}
