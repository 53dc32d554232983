package unnamed;

import android.content.DialogInterface;

import app.chat.actions.ProfileFragment;
import kotlin.jvm.internal.Ref;

/**
 * Kind 0 stores the clicked button index in a Ref.IntRef target; kind 1 clears the gender of a
 * ProfileFragment's user.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /** Selects which of the merged handlers runs. */
    public final int kind;
    public final Object target;

    public DialogClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode == 1) {
                ((ProfileFragment) this.target).getViewStates().updateGender(null);
                return;
            }
            // Any other kind throws a NullPointerException.
            throw null;
        }
        ((Ref.IntRef) this.target).element = which;
    }
}
