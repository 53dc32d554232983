/*
 * Runs one of two actions against a Fragment target, chosen by kind; any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentPermissionAction extends Lambda implements Function0 {
    /** Selects which of the merged actions runs. */
    public final int kind;
    public final Object target;

    public FragmentPermissionAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            e.b.a.k.a.a.a((Fragment) this.target);
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Kind 1 shows the image picker's no-write-permission toast; duration 1 is
            // Toast.LENGTH_LONG, and requireContext throws IllegalStateException if the fragment
            // is not attached.
            Fragment fragment = (Fragment) this.target;
            int messageId = e.b.a.j.toastImagePickerNoWritePermission;
            Toast.makeText(fragment.requireContext(), messageId, 1).show();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
