/*
 * Runnable that holds an edit text and the fragment whose cached answer_input view supplies the
 * text length.
 */
package feed.answer;

import android.widget.EditText;
import com.evdedex.maven.android.R;
import kotlin.jvm.internal.Intrinsics;

// Moves the cursor to the end of the answer input.
public final class CursorToEndRunnable implements Runnable {
  public final EditText editText;
  public final AnswerFragment fragment;

  public final void run() {
    EditText target = this.editText;
    EditText answerInput = (EditText)this.fragment.findViewCached(R.id.answer_input);
    Intrinsics.checkNotNullExpressionValue(answerInput, "answer_input");
    // The selection index equals the text length. For the text "hello" the index is 5, so the
    // caret lands after the final character.
    target.setSelection(answerInput.getText().length());
  }

  public CursorToEndRunnable(EditText editText, AnswerFragment fragment, String answer) {
    this.editText = editText;
    this.fragment = fragment;
  }
}
